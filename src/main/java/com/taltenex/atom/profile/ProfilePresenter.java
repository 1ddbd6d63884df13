/*
 * Connects the view and the model for the profile screen. View-triggered calls become model
 * requests. Model callbacks hide progress where needed and pass results or errors to the view.
 * Invalid-session callbacks end in closeSession.
 */
package com.taltenex.atom.profile;

import android.graphics.Bitmap;
import android.util.Base64;

import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.product.PendingPayment;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePresenter implements ProfileContract.Presenter {

  ProfileContract.View view;
  ProfileContract.Model model;

  public ProfilePresenter(ProfileContract.View view, ProfileContract.Model model) {
    this.view = view;
    this.model = model;
    // Registers itself as the model's callback target at construction, so the model is ready to
    // report results before the first request.
    this.model.setPresenter(this);
  }

  @Override public void loadProfile() {
    view.showProgress();

    model.requestProfile();
  }

  @Override public void deliveryProfile(Account account) {
    view.hideProgress();
    view.fillInfo(account);
  }

  @Override public void coachError() {
    view.hideProgress();
  }

  @Override public void fetcProducts() {
    model.requestProduct();
  }

  @Override public void fetchAlreadyPayment() {
    model.requestPayments();
  }

  @Override public void deliveryProducts(List<PendingPayment> data) {
    view.loadProducts(data);
  }

  @Override public void deliveryAlreadyPayment(List<PendingPayment> dataFetched) {
    view.hideProgress();
    view.loadAlreadyPayment(dataFetched);
  }

  @Override public void saveImage(Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // JPEG at quality 100, then Base64 with NO_WRAP so the string has no line breaks inside the
    // JSON value.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    byte[] bytes = baos.toByteArray();
    String baseString = Base64.encodeToString(bytes, Base64.NO_WRAP);

    JSONObject img = new JSONObject();
    try {
      // The value is a data URI, "data:image/jpeg;base64," followed by the encoded bytes. If put
      // throws, the model still receives the object, just without "image".
      img.put("image", "data:image/jpeg;base64," + baseString);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    model.updateImage(img);
  }

  @Override public void changeSchema(String permalink) {
    JSONObject schema = new JSONObject();
    try {
      schema.put("permalink", permalink);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    model.changeSchema(schema);
  }

  /**
   * Completion callback from the model after changeSchema(String).
   */
  @Override public void changeSchema() {
    view.changeSchemaResult();
  }

  @Override public void showMessage(String message) {

    view.hideProgress();
    view.showMessage(message);
  }

  /**
   * Hides progress before closing the session, so the view clears its token and moves to login.
   */
  @Override public void onInvalidSession() {

    view.hideProgress();
    view.closeSession();
  }
}
