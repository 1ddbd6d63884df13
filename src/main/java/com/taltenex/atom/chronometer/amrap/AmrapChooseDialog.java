/*
 * Lets the user pick an AMRAP workout from a server list, filter it by description, and start
 * AmrapActivity with the chosen one. getWorkouts obtains a token through CreateToken, fetches the
 * AMRAP list and fills both the full list and the shown list. The shown list is the adapter's own
 * list, so filtering rebuilds it in place from baseWorkouts. Expanding a group records its index
 * in pos, which the select button uses to pick the workout.
 */
package com.taltenex.atom.chronometer.amrap;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltenex.atom.CreateToken;
import com.taltenex.atom.R;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.model.wod.WorkoutResponse;
import com.taltenex.atom.network.BaseClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AmrapChooseDialog extends AppCompatActivity {

    ExpandableListView expAmrap;
    AmrapAdapter adapter;
    /**
     * Passed to the adapter and only ever mutated in place; replacing it would detach the adapter
     * from updates.
     */
    List<Workout> lstWorkout = new ArrayList<>();
    /**
     * Full unfiltered result from the server, used to rebuild lstWorkout on every search.
     */
    List<Workout> baseWorkouts = new ArrayList<>();
    Button btnSelect;

    /**
     * Index in lstWorkout of the most recently expanded group; it stays 0 if nothing was expanded.
     */
    int pos = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_amrap);
        btnSelect = findViewById(R.id.btnChooseWod);
        btnSelect.setOnClickListener(v -> {
            // the selected position may be stale after filtering the list
            if (pos >= lstWorkout.size()) {
                return;
            }
            Workout wod = lstWorkout.get(pos);
            // The workout is sent as a Parcelable under "data", the key AmrapActivity reads; this
            // picker stays open underneath.
            startActivity(new Intent(this, AmrapActivity.class).putExtra("data", wod));
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> finish());
        EditText edSearch = findViewById(R.id.edSearch);
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                lstWorkout.clear();
                // A blank search restores the full list; otherwise matching is a case-insensitive
                // substring test on the description.
                if (edSearch.getText().toString().trim().isEmpty()) {
                    lstWorkout.addAll(baseWorkouts);
                } else {
                    for (Workout wod : baseWorkouts) {
                        if (wod.getDescription().toLowerCase().contains(edSearch.getText().toString().toLowerCase())) {
                            lstWorkout.add(wod);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // Returning false leaves the editor action unconsumed, so the default handling of the
            // done key still runs.
            return false;
        });

        expAmrap = findViewById(R.id.expAmrap);
        expAmrap.setNestedScrollingEnabled(true);

        expAmrap.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Keeps only one group open at a time: expanding a new group collapses the one
            // expanded before it.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousGroup)
                    // collapse the old expanded group, if not the same
                    // as new group to expand
                    expAmrap.collapseGroup(previousGroup);
                previousGroup = groupPosition;
                pos = groupPosition;
            }
        });

        adapter = new AmrapAdapter(this, lstWorkout);
        expAmrap.setAdapter(adapter);

        getWorkouts();
    }

    private void getWorkouts() {
        // The API call runs inside the token callback, so it is made only after refresh()
        // completes the token step.
        final CreateToken request = new CreateToken(() -> {
            new BaseClient().provideApiService().fetchAmrap().enqueue(new Callback<WorkoutResponse>() {
                @Override
                public void onResponse(Call<WorkoutResponse> call, Response<WorkoutResponse> response) {
                    if (response.isSuccessful()) {
                        // baseWorkouts is replaced by the response list while lstWorkout receives
                        // copies of its elements, so later filtering reads from this response.
                        baseWorkouts = response.body().getWorkouts();
                        lstWorkout.addAll(baseWorkouts);
                        adapter.notifyDataSetChanged();
                        if (baseWorkouts.size() > 0) {
                            // Selection is enabled only when the server returned at least one
                            // workout.
                            btnSelect.setEnabled(true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<WorkoutResponse> call, Throwable t) {

                }
            });
        });
        request.refresh();
    }
}
