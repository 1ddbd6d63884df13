/*
 * Holds one spinner entry's data; every property is mutable, nullable and defaulted, so an entry
 * can be built with no arguments.
 */
package com.taltenex.atom.util.powerspinner

import android.graphics.drawable.Drawable

data class IconSpinnerItemL(
    var id:Int? = 0,
    var icon: Drawable? = null,
    var text: CharSequence? = null,
    var value: String? = null,
    var showIcon:Boolean? = false,
    var urlImage:String? = null
)
