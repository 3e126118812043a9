/*
 * Checks LannorenApi against a local MockWebServer. Each test queues canned answers, makes the
 * synchronous call, asserts on the decoded object, and then pulls the recorded request to compare
 * method, path with query, and body. Answers are served first in, first out, and requests come
 * back in the order they were sent, so each call needs one answer queued before it and one sent
 * check after it. The last tests cover dropped null values, escaped path values, a null path value
 * and HTTP errors.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString

class LannorenApiTest {
    /**
     * The server starts as the instance is built; JUnit builds one instance per test, so each test
     * gets its own server and queue, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Points a Retrofit adapter at the server's root URL; with no converter set, Retrofit's
     * default Gson converter writes and reads the bodies.
     */
    private val api = RestAdapter.Builder().setEndpoint(server.url("/").toString()).build().create(LannorenApi::class.java)
    /**
     * This is the prefix of every app-scoped path the interface builds, kept as the literal that
     * the expected paths compare against.
     */
    private val app = "/native/api/v17/apps/YOUR_APP_UID"
    private val gadget = "$app/gadgets/5"

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues a 200 answer with this JSON body; queued answers are handed out in order, one per
     * request.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    /**
     * Queues a 204 with no body; Retrofit then returns null for the call, as the changePassword
     * test shows.
     */
    private fun noContent() = server.enqueue(MockResponse().setResponseCode(204))

    /** Checks the next request that went out: method, path with query, and the body where one is given. */
    private fun sent(method: String, path: String, body: String? = null): RecordedRequest {
        // Blocks until a request is recorded; because the calls here are synchronous, the request
        // is already there.
        val request = server.takeRequest()
        // Method and path are compared as one string so that a failure shows both; the path
        // includes the query.
        assertEquals("$method $path", "${request.method} ${request.path}")
        // Reading the body drains it, so a caller that reads the body afterwards must not pass one
        // here.
        if (body != null) assertEquals(body, request.body.readUtf8())
        return request
    }

    /**
     * Builds a one-property JsonObject, which Gson writes compactly, e.g. json("title", "News") as
     * {"title":"News"}.
     */
    private fun json(key: String, value: String) = JsonObject().apply { addProperty(key, value) }

    @Test
    fun loadsTheAppAndAGadget() {
        answer("""{"id": 1, "name": "Shop", "gadgets": [{"id": 5, "name": "Menu"}]}""")
        // Both arguments become query parameters, session_id and added_widget_ids, in argument
        // order.
        assertEquals("Menu", api.getAppContent("s1", "5").gadgets[0].name)
        sent("GET", "$app.json?session_id=s1&added_widget_ids=5")
        answer("""{"id": 5, "name": "Menu"}""")
        assertEquals(5L, api.getGadget(5, mapOf("page" to "2")).id)
        sent("GET", "$gadget.json?page=2")
    }

    @Test
    fun listsCountries() {
        answer("""{"countries": [{"id": 1, "name": "Netherlands", "code": "NL"}]}""")
        assertEquals("NL", api.getCountryItems().countries[0].code)
        sent("GET", "/native/api/v17/countries.json")
    }

    @Test
    fun searchesTheAppsContent() {
        answer("""{"items": [{"id": 3, "title": "Soup", "added_widget_id": 5}]}""")
        assertEquals(5L, api.getSearchItems("soup").items[0].addedWidgetId)
        // The bracketed key q[text] shows up in the recorded path exactly as written.
        sent("GET", "$app/datas_search.json?q[text]=soup")
    }

    @Test
    fun readsMediaFeeds() {
        answer("""{"videos": [{"id": 1, "title": "Intro", "video_url": "http://video/1"}]}""")
        assertEquals("http://video/1", api.getAparatVideos(5, 9).videos[0].videoUrl)
        sent("GET", "$gadget/aparat/channel/9.json")
        answer("""{"tweets": [{"id": 2, "text": "Hello"}]}""")
        assertEquals("Hello", api.getTwitterItemResponseList("statuses", "ann").tweets[0].text)
        // This call goes to a proxy path outside the versioned API prefix, with bracketed
        // parameter names.
        sent("GET", "/proxy/twitter?twitter_api[path]=statuses&twitter_api[params][screen_name]=ann")
    }

    @Test
    fun readsThePromoGadget() {
        answer("""{"id": 8, "title": "Two for one"}""")
        assertEquals("Two for one", api.getPromoContent(5).title)
        sent("GET", "$gadget/promo/datas.json")
        answer("""{"carts": [{"id": 8, "title": "Two for one"}]}""")
        assertEquals(8L, api.promoShowCartItems(5, "tok").carts[0].id)
        sent("GET", "$gadget/promo/carts.json?api_session_token=tok")
    }

    @Test
    fun browsesTheTakeAwayCatalogue() {
        answer("""{"items": [{"id": 3, "category_id": 2, "title": "Soup", "price": 4.5}]}""")
        // Seven arguments are passed; the two nulls are left out of the query, so only
        // category_id, page, per_page and scope go out.
        assertEquals(2L, api.getTakeAwayGadgetItems(5, 2, 1, 10, null, "all", null).items[0].categoryId)
        sent("GET", "$gadget/take_away/datas.json?category_id=2&page=1&per_page=10&scope=all")
        answer("""{"items": [{"id": 3, "price": 4.5}]}""")
        // The three-argument overload hits an app-level search path; a delta of 0.0 demands an
        // exact match, which 4.5 meets as a binary fraction.
        assertEquals(4.5, api.getTakeAwayGadgetItems(1, 10, "soup").items[0].price!!, 0.0)
        sent("GET", "$app/ta_datas_search.json?page=1&per_page=10&search[text]=soup")
        answer("""{"id": 4, "title": "Stew"}""")
        assertEquals("Stew", api.getTakeAwayNextCategoryItems(5, 2, "next", 10).title)
        sent("GET", "$gadget/take_away/categories/2/next.json?per_page=10")
    }

    @Test
    fun createsAndUpdatesInformationItems() {
        answer("""{"id": 6, "title": "News", "description": "Open today"}""")
        assertEquals(6L, api.createInformationItem(5, json("title", "News")).id)
        sent("POST", "$gadget/information.json", """{"title":"News"}""")
        answer("""{"id": 6, "title": "News"}""")
        val image = MultipartTypedOutput().apply { addPart("title", TypedString("News")) }
        assertEquals("News", api.updateInformationItemImage(5, 6, image).title)
        // The body is left unread here so that the part name can be searched for; the generated
        // multipart boundary rules out matching the whole body.
        val request = sent("POST", "$gadget/information/6/update.json")
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(request.body.readUtf8().contains("name=\"title\""))
    }

    @Test
    fun signsInAndChecksTheEndUser() {
        answer("""{"id": 42, "name": "Ann", "api_session_token": "tok-42"}""")
        assertEquals("tok-42", api.endUserLogin(LoginModel("ann@example.com", "secret")).apiSessionToken)
        // Gson writes fields in declared order, so this exact body depends on LoginModel listing
        // email before password.
        sent("POST", "$app/end_users/signin.json", """{"email":"ann@example.com","password":"secret"}""")
        answer("""{"exists": true}""")
        // The answer stays a JsonObject and is read by key.
        assertTrue(api.isUserExists().get("exists").asBoolean)
        sent("GET", "$app/end_users/me/check.json")
    }

    @Test
    fun linksAndUnlinksASocialLogin() {
        answer("""{"provider": "facebook", "token": "fb"}""")
        assertEquals("fb", api.linkEndUserAuthentication("facebook", SocialModel("facebook", "fb")).token)
        // The provider fills the path, while the SocialModel goes out as the JSON body of a PUT.
        sent("PUT", "$app/end_users/authentications/link/facebook.json", """{"provider":"facebook","token":"fb"}""")
        answer("""{"provider": "facebook"}""")
        assertEquals("facebook", api.unlinkEndUserAuthentication("facebook").provider)
        sent("DELETE", "$app/end_users/authentications/unlink/facebook.json")
    }

    @Test
    fun changesAndRestoresPasswordsWithNoContentAnswers() {
        noContent()
        // A 204 answer decodes to null.
        assertNull(api.changePassword(json("password", "new")))
        sent("PUT", "$app/end_users/me/change_password.json", """{"password":"new"}""")
        noContent()
        api.restorePassword(json("email", "ann@example.com"))
        sent("POST", "$app/end_users/forgot_password.json", """{"email":"ann@example.com"}""")
    }

    @Test
    fun confirmsBySms() {
        noContent()
        api.confirmUserSms(json("code", "1234"))
        sent("POST", "$app/end_users/me/confirm/sms.json", """{"code":"1234"}""")
    }

    @Test
    fun managesDeliveryLocations() {
        answer("""{"id": 11, "address": "Main St 1"}""")
        assertEquals(11L, api.createDeliveryLocation(json("address", "Main St 1")).id)
        sent("POST", "$app/end_users/locations.json", """{"address":"Main St 1"}""")
        answer("""{"id": 11}""")
        assertEquals(11L, api.removeDeliveryLocation(11).id)
        sent("DELETE", "$app/end_users/locations/11.json")
    }

    @Test
    fun keepsTheEventsGuestList() {
        answer("""{"attends": [{"id": 1, "name": "Ann", "status": "going"}]}""")
        // The gadget and event ids go in the path, and the uuid goes in the query.
        assertEquals("going", api.eventsAllAttends(5, 3, "u1").attends[0].status)
        sent("GET", "$gadget/events/3/attends.json?uuid=u1")
        answer("""{"id": 1, "status": "refused"}""")
        assertEquals("refused", api.eventsRefusedAttend(5, 1, "u1").status)
        // The request is form-encoded: id and uuid arrive as fields in the body, not in the query.
        sent("POST", "$gadget/events/refuse.json", "id=1&uuid=u1")
        noContent()
        api.eventsCreateAttendee(5, mapOf("name" to "Ann"))
        // Map entries become form fields; this path has no .json suffix.
        sent("POST", "$gadget/events/create", "name=Ann")
    }

    @Test
    fun joinsAnEmailList() {
        answer("""{"id": 2, "email": "ann@example.com"}""")
        assertEquals("ann@example.com", api.createEmailListItem(5, "ann@example.com").email)
        // The field name email_data[email] and the address are URL-encoded in the form body, so
        // the brackets and the @ become percent escapes.
        sent("POST", "$gadget/email/datas.json", "email_data%5Bemail%5D=ann%40example.com")
    }

    @Test
    fun sendsAFormEditorForm() {
        noContent()
        api.formEditorSendRequest(5, mapOf("answer" to "yes"))
        sent("POST", "$gadget/form_editor/create_result.json", "answer=yes")
    }

    @Test
    fun books() {
        answer("""{"year": 2026, "month": 12, "day": 16, "slots": ["10:00"]}""")
        assertEquals("10:00", api.getBooking(5, 2026, 12, 16).slots[0])
        sent("GET", "$gadget/booking/day.json?year=2026&month=12&day=16")
        noContent()
        api.createBooking(5, json("slot", "10:00"))
        sent("POST", "$gadget/booking/create.json", """{"slot":"10:00"}""")
    }

    @Test
    fun keepsCalendarEntries() {
        answer("""{"calendar_datas": [{"id": 4, "title": "Party", "start_at": "2026-12-24"}]}""")
        // The second filter is null and so is left out; only search[start_at] is sent.
        assertEquals("2026-12-24", api.calendarListData(5, "2026-12-01", null).calendarDatas[0].startAt)
        sent("GET", "$gadget/calendar/datas.json?search[start_at]=2026-12-01")
        val entry = CalendarDataModel(CalendarDataModel.CalendarData(title = "Party", endAt = "2026-12-25"))
        answer("""{"id": 4, "title": "Party"}""")
        assertEquals(4L, api.calendarEditData(5, entry, "4").id)
        // id appears as 0 because it is a non-null default, while the unset startAt is null and
        // Gson leaves it out; the "4" argument fills the path.
        sent("PUT", "$gadget/calendar/datas/4.json", """{"calendar_data":{"id":0,"title":"Party","end_at":"2026-12-25"}}""")
    }

    @Test
    fun fillsTheTakeAwayCart() {
        answer("""{"cart": {"id": 9, "items": [{"id": 3, "title": "Soup"}], "total": 4.5}}""")
        assertEquals("Soup", api.takeAwayAddToCart(5, TakeAwayAddToCartEntity(3, 1, "tok")).cart!!.items[0].title)
        // The cart body uses the snake_case names from the entity's annotations.
        sent("POST", "$gadget/take_away/cart/items.json", """{"product_id":3,"quantity":1,"api_session_token":"tok"}""")
        answer("""{"id": 9, "total": 4.5}""")
        assertEquals(4.5, api.takeAwayShowCartItems(5, "tok").total!!, 0.0)
        sent("GET", "$gadget/take_away/cart.json?api_session_token=tok")
        answer("""{"success": true}""")
        assertTrue(api.takeAwayRemoveItemFromCart(5, "product", 3, "tok").success)
        // The item kind and id fill the path; the session token goes in the query even on a
        // DELETE.
        sent("DELETE", "$gadget/take_away/cart/product/3.json?api_session_token=tok")
    }

    @Test
    fun checksOutAndPays() {
        answer("""{"token": "mt"}""")
        // This call's result type is nullable, so the test unwraps it.
        assertEquals("mt", api.takeAwayGetMidtransToken(5, "tok")!!.token)
        sent("GET", "$gadget/take_away/cart/midtrans/token.json?api_session_token=tok")
        answer("""{"success": true}""")
        assertTrue(api.takeAwayStripePurchase(5, "st", "tok").success)
        // Both values go as form fields in the body, in argument order.
        sent("POST", "$gadget/take_away/cart/purchase/stripe.json", "stripe_token=st&api_session_token=tok")
        answer("""{"success": true}""")
        assertTrue(api.takeAwayProcessOrder(5, mapOf("payment" to "cash")).success)
        sent("POST", "$gadget/take_away/cart/process.json", "payment=cash")
    }

    @Test
    fun readsTheOrderHistory() {
        answer("""{"orders": [{"id": 9, "total": 4.5}]}""")
        assertEquals(9L, api.getOrderHistory("month").orders[0].id)
        sent("GET", "$app/end_users/orders/period/month.json")
    }

    @Test
    fun getsACaptcha() {
        answer("""{"key": "k", "image_url": "http://captcha/k.png"}""")
        assertEquals("http://captcha/k.png", api.getCaptcha("tok").imageUrl)
        sent("GET", "/api_captcha/new.json?api_session_token=tok")
    }

    @Test
    fun followsProgramsAndParticipations() {
        answer("""{"id": 7, "title": "Loyalty", "code": "L7"}""")
        assertEquals(7L, api.getProgramByCode(5, "L7").id)
        sent("GET", "$gadget/program/datas/by_code.json?code=L7")
        answer("""{"id": 1, "program_id": 7, "step_id": 3}""")
        assertEquals(3L, api.moveProgramToNextStep(5, 7, json("step", "3")).stepId)
        sent("PUT", "$gadget/program/datas/7/next_step.json", """{"step":"3"}""")
    }

    @Test
    fun collectsStamps() {
        answer("""{"id": 3, "count": 4, "max": 10}""")
        assertEquals(10, api.getStampItems(5, "s1").max)
        sent("GET", "$gadget/stamp/items.json?session_id=s1")
        answer("""{"count": 5}""")
        assertEquals(5, api.createStamp(5, 3, "s1", json("code", "c")).count)
        // The stamp data id and session go in the query, while the JsonObject is the body of the
        // same POST.
        sent("POST", "$gadget/stamp/create.json?stamp_data_id=3&session_id=s1", """{"code":"c"}""")
    }

    @Test
    fun readsTheWeatherForecast() {
        answer("""{"days": [{"temp": 7}]}""")
        assertEquals(7, api.getForecastItem("52.1", "4.3", "en").days[0].get("temp").asInt)
        sent("GET", "/native/api/v17/forecast/ten_days.json?latitude=52.1&longitude=4.3&locale=en")
    }

    @Test
    fun registersForPushes() {
        answer("""{"jsonrpc": "2.0", "result": true, "id": 1}""")
        // jsonrpc is left at its default of 2.0, which still goes out first in the body.
        val response = api.registerForPushes(JsonRpcRequest(method = "register", params = json("token", "t"), id = 1))
        assertTrue(response.result!!.asBoolean)
        sent("POST", "/pm_api/gcm_registration", """{"jsonrpc":"2.0","method":"register","params":{"token":"t"},"id":1}""")
    }

    @Test
    fun leavesNullQueryFieldAndMapValuesOut() {
        // Three calls follow and each needs its own answer; {} decodes to an object with default
        // values.
        repeat(3) { answer("{}") }
        api.getAppContent(null, null)
        // With both arguments null, the path carries no query string at all.
        sent("GET", "$app.json")
        // The cast lets a null map value through the non-null type; that entry is dropped, leaving
        // only per_page=5.
        @Suppress("UNCHECKED_CAST")
        api.getGadget(5, mapOf("page" to null, "per_page" to "5") as Map<String, String>)
        sent("GET", "$gadget.json?per_page=5")
        api.eventsRefusedAttend(5, null, "u1")
        // A null form field is left out, so the body holds only uuid.
        sent("POST", "$gadget/events/refuse.json", "uuid=u1")
    }

    @Test
    fun escapesASlashInAPathValueIntoOneSegment() {
        answer("{}")
        api.getTakeAwayNextItem(5, 3, "next/prev")
        // The slash in the value is escaped as %2F, so it stays one path segment instead of two.
        sent("GET", "$gadget/take_away/datas/3/next%2Fprev.json")
    }

    @Test
    fun throwsOnANullPathValueBeforeSending() {
        try {
            // A null path value makes the call throw a RetrofitError before any request is made.
            api.getOrderHistory(null)
            // fail() throws an AssertionError, which the catch does not take, so reaching it fails
            // the test.
            fail()
        } catch (e: RetrofitError) {
            assertEquals(0, server.requestCount)
        }
    }

    @Test
    fun throwsAnHttpErrorAsRetrofitError() {
        // An error status with a JSON body is queued by hand, since answer always uses 200.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"success": false, "error": "Taken"}"""))
        try {
            api.requestAccess(RequestAccessModel("ann@example.com", "hi"))
            fail()
        } catch (e: RetrofitError) {
            assertEquals(422, e.response.status)
            // getBodyAs decodes the error body into the given type, which yields the Taken message
            // here.
            assertEquals("Taken", (e.getBodyAs(ErrorResponse::class.java) as ErrorResponse).error)
        }
    }
}
