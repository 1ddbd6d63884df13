/*
 * Declares the account request that AtomRepository builds a Retrofit service from.
 */
package com.taltenex.atom.network;

import com.taltenex.atom.model.account.Account;

import retrofit2.Call;
import retrofit2.http.GET;

interface AtomService {

    @GET("members/account")
    Call<Account> getAccount();
}
