package com.taltenex.atom.util;

/**
 * The Conekta public key of the signed-in member's company; "" when there is none.
 */
public class ConektaConfig {

    public String getKey() {
        try {
            String key = Settings.getUserSession().getCompany().getConektaPublicKeyProd();
            return key == null ? "" : key;
        } catch (Exception e) {
            return "";
        }
    }
}
