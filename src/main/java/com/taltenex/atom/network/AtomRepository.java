/*
 * Builds one Retrofit client with a fixed base URL and a Gson converter, and exposes the account
 * request as LiveData. getInstance creates the single instance lazily under the class lock.
 * getAccountData starts the call at once and fills the LiveData it returns when the callback runs.
 */
package com.taltenex.atom.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltenex.atom.model.account.Account;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AtomRepository {
    private static AtomRepository atomRepository;
    private AtomService atomService;


    private AtomRepository(){
        // Relative paths in AtomService, such as members/account, resolve against this base URL;
        // Retrofit requires it to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.gym-backend.example/v1.9/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        atomService = retrofit.create(AtomService.class);
    }

    /**
     * Because the method is synchronized, only one thread at a time can test and create the
     * instance, so concurrent first calls share one object.
     */
    public static synchronized AtomRepository getInstance(){
        if(atomRepository == null){
            if(atomRepository == null){
                atomRepository = new AtomRepository();
            }
        }
        return atomRepository;
    }

    /**
     * Returns an empty LiveData at once and fills it when the call answers. A response without a
     * body sets null, and a failed call sets null too.
     */
    public LiveData<Account> getAccountData() {
        final MutableLiveData<Account> data = new MutableLiveData<>();
        Call<Account> accountCall = atomService.getAccount();
        accountCall.enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                // setValue is safe here because Retrofit on Android runs callbacks on the main
                // thread, which setValue requires.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                data.setValue(null);
            }
        });

        return data;
    }
}
