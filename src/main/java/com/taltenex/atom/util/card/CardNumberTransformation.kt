package com.taltenex.atom.util.card

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class CardNumberTransformation : TransformationMethod {

    // Masks the card number down to its last four digits, padding with '\u0000'
    // so the transformed text keeps the source length.
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // Nine is the length of the masked tail (four dots, a space, four digits), so the padding
        // count is never negative. Shorter input is shown unmasked.
        return if (source.length >= 9) {
            val result = StringBuilder()
            result.append(FOUR_DOTS)
            result.append(" ")
            result.append(source.subSequence(source.length - 4, source.length))

            // For example, a 16-digit number gets 7 padding characters before the 9-character
            // tail.
            val cs = CharArray(source.length - result.length)
            cs.fill(0.toChar())

            result.insert(0, cs)
            return result.toString()
        } else
            source
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect,
    ) {
    }

    companion object {
        private const val FOUR_DOTS = "••••"
    }
}
