/*
 * Declares the synchronous Retrofit 1 interface the app uses to reach its backend. Each method
 * maps one HTTP endpoint to a parsed model object, covering app content, gadgets, end-user
 * accounts, events, calendar, booking, the take-away cart and checkout, programs, stamps and push
 * registration. Most paths are built from the companion's API_VERSION and APP_UID constants, so
 * one API version and one app identifier are fixed into those URLs at compile time. Calls return
 * their result directly, so each one blocks the calling thread. Session state is passed on each
 * call as session_id or api_session_token values, not held in this interface.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject

import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * Retrofit creates the implementation at runtime from these annotations. Each relative path is
 * appended to the endpoint of the RestAdapter that builds it. Under Retrofit 1, a synchronous
 * method signals HTTP and network failures by throwing, not by returning null, and on Android it
 * must run off the main thread.
 */
interface LannorenApi {
    @GET("/native/api/v$API_VERSION/apps/$APP_UID.json")
    fun getAppContent(@Query("session_id") sessionId: String?,
                      @Query("added_widget_ids") widgetIds: String?): RealmAppContent

    /**
     * This is the only publish-data call. The android segment is literal, so this interface never
     * asks for publish data for any other platform.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/publish_datas/android.json")
    fun getAppPublishData(): AppPublishData

    /**
     * The gadget id fills the path. Each queryMap entry becomes an extra query parameter, and the
     * map is declared nullable for callers that have none to send.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(@Path("gadget-id") gadgetId: Long, @QueryMap queryMap: Map<String, String>?): RealmGadget

    /**
     * Countries are requested outside the apps/APP_UID prefix, so they are global to the API
     * version rather than tied to this app.
     */
    @GET("/native/api/v$API_VERSION/countries.json")
    fun getCountryItems(): Country.CountryList

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/status.json")
    fun getAppStatusRequest(): RealmAppStatus

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/credentials.json")
    fun getAppCredentials(): AppCredentials

    /**
     * addedWidgetId here and in later methods is the gadget instance placed in the app. The promo
     * data is read for that one instance.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") addedWidgetId: Long): RealmPromoContent

    /**
     * Two ids fill the path, in this order: the gadget instance, then the channel inside it.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("id") channelId: Long): RealmAparatItem.RealmAparatItemsWrapper

    /**
     * This path sits outside the versioned API. The bracketed parameter names send
     * twitter_api[path] and twitter_api[params][screen_name] as one nested structure in
     * bracket-style query encoding. Either value is left out when null.
     */
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(@Query("twitter_api[path]") twitterApiPath: String?,
                                   @Query("twitter_api[params][screen_name]") userName: String?): TwitterResponse.TwitterResponseList


    /**
     * The sequence string becomes its own path segment before .json. For example, widget 3,
     * category 5 and sequence s give .../gadgets/3/take_away/categories/5/s.json. A null perPage
     * drops per_page, so the server's own page size applies.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("category-id") categoryId: Long,
                                     @Path("next-or-prev") sequence: String,
                                     @Query("per_page") perPage: Int?): RealmTakeAwayItem

    /**
     * This shares its URL with getTakeAwayGadgetItem below, but parses the response as
     * RealmInformationItem. The caller chooses the method that matches the gadget's kind.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                                 @Path("item-id") itemId: Long): RealmInformationItem

    /**
     * This is the same endpoint as getInformationGadgetItem, read into the take-away model
     * instead. Calling the wrong one for a gadget type still requests the same JSON, but maps it
     * onto the wrong fields.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long): RealmTakeAwayItem

    /**
     * Overload: this one is scoped to one gadget. The shorter overload below searches
     * the whole app through a different path. Null query values are dropped from the URL, so any
     * filter may be left out.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("category_id") categoryId: Long?,
                               @Query("page") page: Int?,
                               @Query("per_page") perPage: Int?,
                               @Query("search[text]") searchQuery: String?,
                               @Query("scope") allLevels: String?,
                               @Query("load") elementType: String?): TakeAwayGadgetItemWrapper

    /**
     * This overload has no gadget id and searches app-wide through ta_datas_search.json. Kotlin
     * picks it over the seven-argument overload by argument count. Null page, per_page or text are
     * each omitted.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(@Query("page") page: Int?,
                               @Query("per_page") perPage: Int?,
                               @Query("search[text]") searchQuery: String?): TakeAwayGadgetItemWrapper

    /**
     * App-wide search puts its text in q[text], not the search[text] the take-away searches use.
     * The two static headers are added to every request from this method.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/datas_search.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getSearchItems(@Query("q[text]") query: String?): SearchItem.SearchItemsList

    /**
     * Tabs are loaded per gadget instance, with no paging parameters.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(@Path("added-widget-id") addedWidgetId: Long): TakeAwayTabsGadgetItems

    /**
     * This is the item-level counterpart of getTakeAwayNextCategoryItems. The sequence string is
     * the last path segment before .json, and the neighbouring item comes back as a
     * RealmTakeAwayItem.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(@Path("added-widget-id") addedWidgetId: Long,
                            @Path("item-id") itemId: Long,
                            @Path("next-or-prev") sequence: String): RealmTakeAwayItem

    /**
     * The category is read into the same RealmTakeAwayItem type used for single items, so callers
     * get one model for both.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwaCategoryById(@Path("added-widget-id") addedWidgetId: Long,
                               @Path("category-id") categoryId: Long): RealmTakeAwayItem

    //  Users
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body loginModel: SignUpModel): RealmUser

    /**
     * Sign-up, sign-in and profile update all return RealmUser, so these three responses share one
     * model.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signin.json")
    fun endUserLogin(@Body loginModel: LoginModel): RealmUser

    /**
     * This passes no argument that identifies the user. The me segment relies on whatever
     * credentials the adapter attaches to every request.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser

    /**
     * Linking uses PUT with the SocialModel as the JSON body. The provider string becomes a path
     * segment, and the server answers with a SocialModel.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(@Path("provider") provider: String,
                                  @Body socialModel: SocialModel): SocialModel

    /**
     * Unlinking is a DELETE with no body. Only the provider in the path says which link to remove.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(@Path("provider") provider: String): SocialModel

    /**
     * Profile updates reuse SignUpModel as the request body, the same type that endUserSignUp
     * sends.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body loginModel: SignUpModel): RealmUser

    /**
     * The response is read as ErrorResponse, which many write endpoints below also use as their
     * result model.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/request_access.json")
    fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

    /**
     * The body is a raw JsonObject, so the converter serialises whatever fields the caller added.
     * Nothing here checks the field names or types.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                         @Body body: JsonObject): RealmEventsItem

    /**
     * Information items are created with a free-form JsonObject body, just as events items are.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Body body: JsonObject): RealmInformationItem

    /**
     * The rating is nested under one information item. Both ids must name an existing gadget and
     * item for the path to resolve.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(@Path("added-widget-id") addedWidgetId: Long,
                     @Path("item-id") itemId: Long,
                     @Body body: JsonObject): InfoRating

    /**
     * This shares its URL and verb with updateEventsItemImage. This variant sends JSON through the
     * converter.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("item-id") itemId: Long,
                         @Body body: JsonObject): RealmEventsItem

    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long,
                              @Body body: MultipartTypedOutput): RealmEventsItem

    /**
     * Information updates use POST to an update.json path, not PUT like the events update. The
     * JSON and multipart variants share this URL.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long,
                              @Body body: JsonObject): RealmInformationItem

    /**
     * This is the multipart counterpart of updateInformationItem. The parts are assembled by the
     * caller and sent unchanged.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("item-id") itemId: Long,
                                   @Body body: MultipartTypedOutput): RealmInformationItem

    /**
     * Form encoding sends the address as the single field email_data[email]. The response is
     * parsed into CreateEmailListItemRequest.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/email/datas.json")
    fun createEmailListItem(@Path("added-widget-id") addedWidgetId: Long, @Field("email_data[email]") email: String?): CreateEmailListItemRequest

    /**
     * The event id is a path segment, while the uuid goes in the query and is omitted when null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("eventId") eventId: Long,
                         @Query("uuid") uuid: String?): EventsAllAttendsResponse

    /**
     * Unlike eventsAllAttends, the request id here goes in the query as id, not in the path. The
     * result is a list model.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("id") requestId: Long,
                               @Query("uuid") uuid: String?): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    /**
     * Both values travel as form fields, not in the URL. The attend id is declared nullable.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    fun eventsRefusedAttend(@Path("added-widget-id") addedWidgetId: Long,
                            @Field("id") attendId: Long?,
                            @Field("uuid") uuid: String?): EventsRefuseAttendResponse

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/create")
    fun eventsCreateAttendee(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap fields: Map<String, String>?): Void

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    fun formEditorSendRequest(@Path("added-widget-id") addedWidgetId: Long,
                              @FieldMap fields: Map<String, String>?): Void

    /**
     * The password change acts on the current user through the me path. The JsonObject body holds
     * whatever fields the caller built.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body: JsonObject): Void

    /**
     * This POSTs a JsonObject to forgot_password. resetPassword further down posts to a separate
     * reset_password path.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body: JsonObject): Void

    /**
     * Delivery locations form one resource. This call creates with POST on the collection, the
     * next two update and delete by id on the same item path, and getDeliveryLocations lists the
     * collection.
     */
    @POST ("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * The location id fills the path. The JsonObject body carries the changed fields.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(@Path("id") locationId: Long,
                               @Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * Delete shares its path with update, and the removed location is parsed as DeliveryLocation.
     */
    @DELETE ("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") locationId: Long): DeliveryLocation

    /**
     * The whole list comes back in one response, with no paging parameters.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    /**
     * Year, month and day are separate query values. Any that are null are dropped from the URL,
     * for example year 2024 with month and day null sends only year.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/day.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getBooking(@Path("added-widget-id") addedWidgetId: Long,
                   @Query("year") year: Int?,
                   @Query("month") month: Int?,
                   @Query("day") day: Int?): BookingDayJson

    /**
     * A booking is created from a caller-built JsonObject. The method declares Void and returns no
     * model.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/create.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createBooking(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Void

    /**
     * The date bounds are passed as strings exactly as given, so the caller sets their format. A
     * null bound is left out.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarListData(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("search[start_at]") searchStartAt: String?,
                         @Query("search[end_at]") searchEndAt: String?): CalendarDataModel.CalendarDataList

    /**
     * The calendar entry id is a Long here. calendarEditData and calendarRemoveData take the same
     * path segment as a String.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarGetData(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("calendar-data-id") calendarDataId: Long): CalendarDataModel.CalendarData

    /**
     * Calendar create and edit send a typed CalendarDataModel, not a JsonObject, so the converter
     * serialises its declared fields.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarCreateData(@Path("added-widget-id") addedWidgetId: Long,
                           @Body calendarDataModel: CalendarDataModel): CalendarDataModel.CalendarData

    /**
     * Retrofit matches parameters by annotation, not by position, so the body can come before the
     * path id. Because the id only fills path text, the string "42" here and 42L in
     * calendarGetData give the same URL.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarEditData(@Path("added-widget-id") addedWidgetId: Long,
                         @Body calendarDataModel: CalendarDataModel,
                         @Path("calendar-data-id") calendarDataId: String): CalendarDataModel.CalendarData

    /**
     * The calendar entry id is a nullable String that fills the path of this DELETE. The same
     * static headers as the other calendar calls are sent.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarRemoveData(@Path("added-widget-id") addedWidgetId: Long,
                           @Path("calendar-data-id") calendarDataId: String?): Void

    // Take Away Orders
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("item-type") itemType: String,
                                   @Path("item-id") itemId: Long,
                                   @Query("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * The token travels in the query, and the cart is parsed as a TakeAwayOrder.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(@Path("added-widget-id") addedWidgetId: Long,
                              @Query("api_session_token") apiSessionToken: String?): TakeAwayOrder

    /**
     * This method takes no session token argument. Anything the server needs besides the widget id
     * goes inside TakeAwayUpdateCartEntity.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(@Path("added-widget-id") addedWidgetId: Long,
                                @Body entity: TakeAwayUpdateCartEntity): Void

    /**
     * The return type is declared nullable. The token travels as the query parameter
     * api_session_token.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
    fun takeAwayGetMidtransToken(@Path("added-widget-id") addedWidgetId: Long,
                                 @Query("api_session_token") sessionToken: String?): TakeAwayPaymentFragment.MidtransResponse?

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(@Path("added-widget-id") addedWidgetId: Long,
                           @Path("order-id") orderId: Long,
                           @Body jsonObject: JsonObject): TakeAwayOrder

    /**
     * With form encoding, Retrofit sets the request content type itself, so only Accept is given
     * statically. The identifier and the session token are sent as two form fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    fun takeAwayConfirmPaypalOrder(@Path("added-widget-id") addedWidgetId: Long,
                                   @Field("identifier") paypalIdentifier: String?,
                                   @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * The fields map here is non-null, unlike the nullable maps in eventsCreateAttendee and
     * formEditorSendRequest. Every form field of the process request comes from the caller.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    fun takeAwayProcessOrder(@Path("added-widget-id") addedWidgetId: Long,
                             @FieldMap fields: Map<String, String>): ErrorResponse

    /**
     * This is the card-token purchase. The token and the session token are posted as form fields,
     * and the result is read as ErrorResponse like the other checkout calls.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    fun takeAwayStripePurchase(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("stripe_token") stripeToken: String?,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * A points purchase sends only the session token. The cart is identified by the widget id and
     * that token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    fun takeAwayPointsPurchase(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * An invoice request has the same shape as the points purchase, posting to request_invoice.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    fun takeAwayRequestInvoice(@Path("added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * The captcha path sits outside the versioned API prefix. It takes the same api_session_token
     * as the cart calls.
     */
    @GET("/api_captcha/new.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCaptcha(@Query("api_session_token") apiSessionToken: String?): Captcha

    /**
     * Advancing a program step returns the updated Participation. The program id fills the path,
     * and the JsonObject body is built by the caller.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    fun moveProgramToNextStep(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("program_data_id") programId: Long,
                              @Body body: JsonObject): Participation


    /**
     * Lists every program of the gadget. getUserPrograms below reads the my_list path instead.
     */
    @GET ("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * The code is sent as a query value and is omitted when null. The match comes back as one
     * Program.
     */
    @GET ("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramByCode(@Path("added-widget-id") addedWidgetId: Long,
                         @Query("code") code: String?): Program

    /**
     * Same response type as getPrograms, but read from my_list.json.
     */
    @GET ("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * The path id picks the program. The optional code is added to the query only when it is
     * non-null.
     */
    @GET ("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramDetails(@Path("added-widget-id") addedWidgetId: Long,
                          @Path("program_data_id") programId: Long,
                          @Query("code") code: String?): Program

    /**
     * Participations are listed per gadget, with no paging or user parameter.
     */
    @GET ("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgetId: Long): Participation.ParticipationsList

    /**
     * The participation id fills the path. It is declared nullable, unlike the Long ids in the
     * step calls below.
     */
    @GET ("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipation(@Path("added-widget-id") addedWidgetId: Long,
                                @Path("participation_id") participationId: Long?): Participation

    /**
     * Saving a step uses PUT and returns a FormResult. sendProgramFormResultsToUser below POSTs to
     * the sibling send_form path and returns nothing.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun saveProgramStep(@Path("added-widget-id") addedWidgetId: Long,
                        @Path("participation_id") participationId: Long,
                        @Path("step_id") stepId: Long,
                        @Body body: JsonObject): FormResult

    /**
     * This is the send counterpart of saveProgramStep. The three ids must name the same gadget,
     * participation and step as the saved form.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun sendProgramFormResultsToUser(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("participation_id") participationId: Long,
                                     @Path("step_id") stepId: Long,
                                     @Body body: JsonObject): Void

    /**
     * The stamp item id and session id go in the query, while the JsonObject goes in the body, so
     * one request carries both.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(@Path("added-widget-id") addedWidgetId: Long,
                    @Query("stamp_data_id") id: Long,
                    @Query("session_id") sessionId: String?,
                    @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Stamp items are read per gadget for the given session. The session_id is dropped when null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(@Path("added-widget-id") addedWidgetId: Long,
                      @Query("session_id") sessionId: String?): StampResponse

    /**
     * This has the same shape as createStamp, but the item id is nullable. When it is null,
     * stamp_data_id is left out of the URL.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(@Path("added-widget-id") addedWidgetId: Long,
                   @Query("stamp_data_id") id: Long?,
                   @Query("session_id") sessionId: String?,
                   @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Promo carts are read with the same api_session_token convention as the take-away cart.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(@Path("added-widget-id") addedWidgetId: Long,
                           @Query("api_session_token") apiSessionToken: String?): PromoCarts

    /**
     * This POSTs to me/confirm. confirmUserSms below posts the code to me/confirm/sms.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void

    /**
     * Confirmation of the SMS code, sent in a JsonObject body. Neither SMS call returns a model.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body: JsonObject): Void

    /**
     * The period string becomes a path segment before .json.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(@Path("period") period: String?): TakeAwayOrdersResponse

    /**
     * The forecast path has no app segment. Latitude, longitude and locale are passed as strings,
     * and each is dropped when null.
     */
    @GET("/native/api/v$API_VERSION/forecast/ten_days.json")
    fun getForecastItem(@Query("latitude") latitude: String?,
                        @Query("longitude") longitude: String?,
                        @Query("locale") locale: String?): ForecastItem

    /**
     * Push registration sits outside the native API. It posts a JSON-RPC request object and parses
     * a JSON-RPC response.
     */
    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse

    /**
     * The result is left as a raw JsonObject, so the caller reads its fields by name.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/check.json")
    fun isUserExists(): JsonObject

    /**
     * The full add-to-cart posts an entity to cart/items.json. The fast variants below address a
     * single product by id in the path instead.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    fun takeAwayAddToCart(@Path("added-widget-id") addedWidgetId: Long,
                          @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * A DELETE has no body here, so the session token travels as a query parameter. The response
     * model is the same one used for adding.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(@Path("added-widget-id") addedWidgetId: Long,
                                   @Path("product-id") productId: Long,
                                   @Query("api_session_token") apiSessionToken: String?): TakeAwayAddToCartResponse

    /**
     * This is the fast add counterpart. It takes the product id from the path and still sends a
     * TakeAwayAddToCartEntity body.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("product-id") productId: Long,
                              @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * This is a separate endpoint from restorePassword's forgot_password. Both post a JsonObject
     * and return no model.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body: JsonObject): Void

    /**
     * Annotation arguments must be compile-time constants. APP_UID and API_VERSION are
     * interpolated into every versioned path, so they must stay const val. BASE_HTTPS_URL is a
     * plain val and so could not appear in any annotation string.
     */
    companion object {
        const val BASE_URL = "http://apps.example"
        val BASE_HTTPS_URL = "https://platform.example"
        const val APP_UID = "YOUR_APP_UID"
        const val BASE_APPM_DOMAIN = "$BASE_URL/appm/$APP_UID"
        /**
         * This Int is interpolated after the letter v, so 17 yields the v17 segment in every
         * versioned path. Changing it moves all of those calls to a new API version together.
         */
        const val API_VERSION = 17
    }
}
