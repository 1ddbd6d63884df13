/*
 * Builds an HTML checkout page that loads the Conekta checkout script and mounts its component
 * into a 700px-high iframe container. form fills a checkout request id and the key from
 * ConektaConfig into placeholder tokens of the html template and returns the finished page text.
 */
package com.taltenex.atom.util

class ConektaHelper {
    val html = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "    <meta charset=\"utf-8\">\n" +
            "    <title>Checkout</title>\n" +
            "    <script type=\"text/javascript\" src=\"https://pay.conekta.com/v1.0/js/conekta-checkout.min.js\"></script>\n" +
            "</head>\n" +
            "<body>\n" +
            "   <div id=\"conektaIframeContainer\" style=\"height: 700px;\"></div>\n" +
            "    <script type=\"text/javascript\">\n" +
            "    window.ConektaCheckoutComponents.Integration({\n" +
            "        targetIFrame: \"#conektaIframeContainer\",\n" +
            "        checkoutRequestId: \"CKRequestID\",\n" +
            "        publicKey: \"PAKey\",\n" +
            "        options: {},\n" +
            "        styles: {},\n" +
            "        onFinalizePayment: function(event){\n" +
            "            console.log(event);\n" +
            "        }\n" +
            "    })\n" +
            "    </script>\n" +
            "</body>\n" +
            "</html>"

    fun form(CKRequestID: String): String {
        val conectaConfig = ConektaConfig()
        // Each replace swaps every occurrence of its token, so CKRequestID and PAKey must appear
        // in the template only inside their two JavaScript string slots.
        return html
            .replace("CKRequestID", CKRequestID)
            .replace("PAKey", conectaConfig.key)
    }

}
