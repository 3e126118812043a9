package com.lannoren.appmakerstorenative.gadgets.take_away.payment

/**
 * No payment screen in this network layer: a plain class that only holds the Midtrans token answer.
 */
class TakeAwayPaymentFragment {
    data class MidtransResponse(val token: String? = null)
}
