/*
 * Holds one checkout's settings and counters as mutable nullable fields, and is carried as the
 * checkout inside ConectaResponse.
 */
package com.taltenex.atom.model.account

/**
 * Every parameter has a default, so Checkout() can be built with no arguments.
 */
data class Checkout(
    var id:String? = "",
    var name:String? = "",
    var livemode:Boolean?=false,
    var emails_sent:Int?=0,
    var paid_payments_count:Int?=0,
    var sms_sent:Int?=0,
    var status:String?="",
    var type:String?="",
    var recurrent:Boolean?=false,
    var starts_at:Int?=0,
    var expires_at:Int?=0,
    var needs_shipping_contact:Boolean?=false,
    var monthly_installments_enabled:Boolean?=false,
    var force_3ds_flow:Boolean?=false,
    var can_not_expire:Boolean?=false,
    var on_demand_enabled:Boolean?=false
)
