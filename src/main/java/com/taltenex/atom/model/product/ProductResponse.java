/*
 * Gson model for a payment response holding two lists of PendingPayment: entries still owed under
 * "pending_payments" and past ones under "payments_history", the latter exposed through
 * getmAlreadyPayments. Either list stays null when its key is absent from the JSON.
 */
package com.taltenex.atom.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {

    @SerializedName("pending_payments")
    private List<PendingPayment> mPendingPayments;

    @SerializedName("payments_history")
    private List<PendingPayment> mAlreadyPayments;

    public List<PendingPayment> getPendingPayments() {
        return mPendingPayments;
    }

    public void setPendingPayments(List<PendingPayment> mPendingPayments) {
        this.mPendingPayments = mPendingPayments;
    }

    public List<PendingPayment> getmAlreadyPayments() {
        return mAlreadyPayments;
    }

    public void setmAlreadyPayments(List<PendingPayment> mAlreadyPayments) {
        this.mAlreadyPayments = mAlreadyPayments;
    }
}
