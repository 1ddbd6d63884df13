/*
 * Pairs a message with an optional Checkout, which defaults to null.
 */
package com.taltenex.atom.model.account

data class ConectaResponse(
    var message:String? ="",
    var checkout: Checkout?= null
)
