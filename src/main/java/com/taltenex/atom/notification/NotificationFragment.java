/*
 * Shows the notifications from Settings inside HomeActivity, in the reverse of the order Settings
 * returns. onCreate asks for an options menu so that onPrepareOptionsMenu can hide three of the
 * host's items. onCreateView builds the list and adapter once. onResume restyles the host's app
 * bar and title each time the fragment comes back.
 */
package com.taltenex.atom.notification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.notification.Notification;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NotificationFragment extends BaseFragment {


    private NotificationAdapter adapter;
    private RecyclerView rvNotification;

    public static NotificationFragment newInstance() {
        // The bundle carries no arguments.
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        // requireNonNull throws if the fragment has no activity, and the cast throws if the host
        // is not HomeActivity.
        super.onResume();
        ((HomeActivity) Objects.requireNonNull(getActivity())).appbar.setBackgroundColor(Color.WHITE);
        (((HomeActivity) Objects.requireNonNull(getActivity()))).changeTitleWindowColor(Color.BLACK);
        setTitle(getString(R.string.title_notification));


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the menu callbacks, onPrepareOptionsMenu included, are not called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // findItem returns null for an id the menu lacks, so these calls need the host's menu to
        // define all three items.
        menu.findItem(R.id.optAddBand).setVisible(false);
        menu.findItem(R.id.optRecord).setVisible(false);
        menu.findItem(R.id.optAddWod).setVisible(false);
        super.onPrepareOptionsMenu(menu);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notifications, container, false);
        initComponents(v);

        rvNotification = v.findViewById(R.id.rvNotifications);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());

        rvNotification.setLayoutManager(llm);


        List<Notification> notifications = Settings.getNotifications();
        // reverse reorders the returned list in place. The adapter's txtOld check then runs over
        // this reversed order.
        Collections.reverse(notifications);

        adapter = new NotificationAdapter(notifications);
        rvNotification.setAdapter(adapter);

        return v;

    }

}
