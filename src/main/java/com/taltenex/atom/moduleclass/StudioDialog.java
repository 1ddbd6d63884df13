/*
 * Lets the user pick a branch from a spinner filled from a BranchResponse. A placeholder entry
 * named by R.string.branch sits first. Accept closes the dialog and reports the chosen branch only
 * when something other than the placeholder is selected, and cancel closes it and calls onCancel.
 */
package com.taltenex.atom.moduleclass;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.taltenex.atom.R;
import com.taltenex.atom.model.BranchResponse;
import com.taltenex.atom.model.Company;
import com.taltenex.atom.util.Settings;

import java.util.ArrayList;

public class StudioDialog extends Dialog {

    private OnAcceptListener listener;
    private Spinner spinner;
    private ArrayAdapter spAdapter;
    private BranchResponse branchResponse;

    public StudioDialog(Context context, BranchResponse branchResponse, OnAcceptListener onAcceptListener) {
        super(context, R.style.dialog);
        this.listener = onAcceptListener;
        this.branchResponse = branchResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studio_catalog);

        // Settings.setBand is set to null each time the dialog is created, before any choice is
        // made.
        Settings.setBand(null);

        findViewById(R.id.accept).setOnClickListener(v -> {
            // spinner is assigned later in onCreate, but this lambda runs only on a click, by
            // which time the field is set.
            Company item = (Company) spinner.getSelectedItem();
            // With the placeholder selected the dialog stays open and no callback runs. The check
            // compares names, not positions.
            if (!item.getName().equals(getContext().getText(R.string.branch).toString())) {
                dismiss();
                listener.onAccept(item);
            }
        });

        spinner = findViewById(com.taltenex.atom.radstudio.R.id.spPlace);

        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });

        // The list holds the placeholder at index 0 followed by every branch in response order, so
        // branchResponse and its branch list must be non-null.
        ArrayList list = new ArrayList();
        Company company = new Company();
        company.setName(getContext().getText(R.string.branch).toString());
        list.add(company);
        list.addAll(branchResponse.getBranches());
        spAdapter = new ArrayAdapter(getContext(), R.layout.item_spining_transparent, list);
        spinner.setAdapter(spAdapter);

    }

    private boolean inList(ArrayList<String> list, String name) {
        for (String item : list) {
            if (item.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public interface OnAcceptListener {
        void onAccept(Company branch);
        void onCancel();
    }
}
