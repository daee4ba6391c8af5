/*
 * Describes an app open ad request as one of two closed variants, so callers can match on them
 * exhaustively.
 */
package com.ads.appopenad.request

sealed interface ElrinoAppOpenRequest {
    data class Single(
        val adUnitId: String
    ) : ElrinoAppOpenRequest

    /**
     * Pairs two ad unit ids, each with its own timeout, plus a repeat count.
     */
    data class HighFloor(
        val adUnitHighFloorId: String,
        val timeoutHighFloorSecond: Int,
        val adUnitAllPriceId: String,
        val timeoutAllPriceSecond: Int,
        val repeatCount: Int
    ) : ElrinoAppOpenRequest
}
