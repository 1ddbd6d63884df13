package com.taltenex.atom;

/**
 * Ids of the data-binding variables (ActivityAccountV2BindingImpl sets "account" as 1).
 */
public class BR {
  public static final int _all = 0;

  public static final int account = 1;
}
