/*
 * Shows the training library by loading either workouts or routines through
 * TrainingCatalogPresenter, chosen by Settings.getSelectWood(), and listing them newest first.
 * Routines are turned into Workout objects so that both sources share one list in the workouts
 * field. Every reload goes through loadData(type, search), which narrows by the type chosen in
 * CatalogDialog, and then filterData, which refreshes the Wod rows in the default Realm, applies
 * the text search and builds a fresh adapter. Tapping a row replaces the content frame with a
 * detail fragment and puts the catalog on the back stack.
 */
package com.taltenex.atom.trainingcatalog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.dialog.CatalogDialog;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.routine.Routine;
import com.taltenex.atom.model.wod.ContentVideo;
import com.taltenex.atom.model.wod.Wod;
import com.taltenex.atom.model.wod.Workout;
import com.taltenex.atom.util.BaseFragment;
import com.taltenex.atom.util.Settings;
import com.taltenex.atom.wod.detail.DetailWodFragment;
import com.taltenex.atom.wod.detail.DetailWorkoutFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TrainingCatalogFragment extends BaseFragment implements TrainingCatalogInterface.View {
    private TrainingCatalogAdapter adapter;
    /**
     * Opened in onCreateView and closed in onDestroy, so a fragment whose view is built again gets
     * a fresh instance.
     */
    private Realm realm;
    private TrainingCatalogPresenter presenter;
    /**
     * Every workout received, sorted newest first; it stays null until the first answer, and
     * loadData(type, search) must not run before it is set.
     */
    private List<Workout> workouts;
    private Button buttonCancel;
    private EditText editTextSearch;
    private RecyclerView rvTraining;
    /**
     * Last filter applied; it preselects the choice when CatalogDialog opens.
     */
    private CatalogDialog.Type type = CatalogDialog.Type.ALL;

    public static TrainingCatalogFragment newInstance() {
        Bundle args = new Bundle();
        TrainingCatalogFragment fragment = new TrainingCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Of the menu items touched here, only the search item stays visible.
        menu.findItem(R.id.optAddBand).setVisible(false);
        menu.findItem(R.id.optRecord).setVisible(false);
        menu.findItem(R.id.optAddWod).setVisible(false);
        menu.findItem(R.id.optSearch).setVisible(true);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.optSearch) {
            // The search item opens CatalogDialog, seeded with the current type; cancelling it
            // changes nothing.
            CatalogDialog dialogCatalog = new CatalogDialog(getContext(), type, new CatalogDialog.OnAcceptListener() {
                @Override
                public void onAccept(CatalogDialog.Type type) {
                    // Clearing the text fires the watcher, which reloads with type ALL, and the
                    // call after it then applies the chosen type, so it has to come second.
                    editTextSearch.setText("");
                    loadData(type, "");
                }

                @Override
                public void onCancel() {

                }
            });
            dialogCatalog.show();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_catalog, container, false);
        initComponents(view);
        // Because onDestroy closes the Realm, a new instance is taken whenever none is open.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        TrainingModel model = new TrainingModel();
        // These views are assigned before the fetch because the response handlers write to
        // editTextSearch and rvTraining.
        rvTraining = (RecyclerView) view.findViewById(R.id.rvTraining);
        buttonCancel = (Button) view.findViewById(R.id.buttonCancel);
        editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvTraining.setLayoutManager(layoutManager);
        presenter = new TrainingCatalogPresenter(this, model);

        // The same setting decides both the source here and which detail screen a tap opens in
        // filterData.
        if (Settings.getSelectWood()) {
            presenter.fetchData();
        } else {
            presenter.fetchRoutine();
        }

        setEvents();

        return view;
    }

    private void setEvents() {
        buttonCancel.setOnClickListener(v -> {
            editTextSearch.setText("");
            loadData(CatalogDialog.Type.ALL, "");
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                loadData(CatalogDialog.Type.ALL, editTextSearch.getText().toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each cast needs the host to be a HomeActivity; requireNonNull throws if the fragment is
        // detached.
        Objects.requireNonNull(getActivity());
        ((HomeActivity) getActivity()).appbar.setBackgroundColor(Color.WHITE);
        Objects.requireNonNull(getActivity());
        ((HomeActivity) getActivity()).changeTitleWindowColor(Color.BLACK);
        Objects.requireNonNull(getActivity());
        ((HomeActivity) getActivity()).changeTitleWindow((String) getText(R.string.library));
    }

    @Override
    public void loadData(List<Workout> workouts) {
        this.workouts = workouts;
        // Sorting ascending by the date string and then reversing puts the newest first; for
        // yyyy-MM-dd strings, text order equals date order.
        Collections.sort(this.workouts, (workout, t1) -> workout.getApplicationDate().compareTo(t1.getApplicationDate()));
        Collections.reverse(this.workouts);
        // Clearing the search fires the watcher once, and the explicit call then repeats the same
        // ALL reload.
        editTextSearch.setText("");
        loadData(CatalogDialog.Type.ALL, "");
    }

    @Override
    public void getRoutines(List<Routine> routines) {
        // Each routine is copied field by field into a Workout: its name becomes the description
        // and its date becomes the application date.
        List<Workout> workouts = new ArrayList<>();
        for (Routine routineRealm : routines){
            Workout workout = new Workout();
            workout.setApplicationDate(routineRealm.getDate());
            workout.setTime(routineRealm.getTime());
            workout.setCreatedAt(routineRealm.getCreatedAt());
            workout.setUpdatedAt(routineRealm.getUpdatedAt());
            workout.setId(routineRealm.getId());
            workout.setDescription(routineRealm.getName());
            workout.setBody(routineRealm.getBody());
            workout.setMemberId(routineRealm.getMemberId());
            workout.setBranchId(routineRealm.getBranchId());
            workout.setmType(routineRealm.getmType());
            workout.setCategoryCd(routineRealm.getCategory());
            // A routine without content still gets an empty ContentVideo, so filterData takes the
            // uri from that object and not from the empty-string branch.
            ContentVideo contentVideo = new ContentVideo();
            if (routineRealm.getContent() != null) {
                contentVideo.setUri(routineRealm.getContent().getUri());
            }
            workout.setContent(contentVideo);
            workouts.add(workout);
        }
        this.workouts = workouts;
        Collections.sort(workouts, (workout, t1) -> workout.getApplicationDate().compareTo(t1.getApplicationDate()));
        Collections.reverse(this.workouts);
        editTextSearch.setText("");
        loadData(CatalogDialog.Type.ALL, "");
    }

    /**
     * Keeps the type for the next dialog and narrows the list: PERSONALIZED keeps workouts with a
     * member id, BOX keeps those without one, and ALL keeps every workout. With member ids 7, null
     * and null, PERSONALIZED yields one workout and BOX yields two.
     */
    public void loadData(CatalogDialog.Type type, String search) {
        this.type = type;
        List<Workout> workoutFiltered = new ArrayList<>();
        if (this.type != CatalogDialog.Type.ALL) {
            for (Workout workout : this.workouts) {
                if (type == CatalogDialog.Type.PERSONALIZED && workout.getMemberId() != null)
                    workoutFiltered.add(workout);
                if (type == CatalogDialog.Type.BOX && workout.getMemberId() == null)
                    workoutFiltered.add(workout);
            }
        } else workoutFiltered.addAll(this.workouts);

        filterData(workoutFiltered, search);
    }

    private void filterData(List<Workout> workoutFiltered, String search){
        // An answer that arrives after onDestroy finds the Realm closed and is dropped.
        if (realm.isClosed()) return;
        // The Wod rows from the server are deleted first; the member's own (id 0) stay. The loop
        // below then creates a Wod for every loaded workout, not just the filtered ones.
        realm.beginTransaction();
        for (Wod wod : realm.where(Wod.class).findAll()) if (wod.getId() != 0) wod.deleteFromRealm();
        realm.commitTransaction();
        RealmResults<Wod> result = realm.where(Wod.class).findAll();
        // A detached copy of the rows left after the delete, used only to find ids already stored;
        // since only rows with id 0 survive the delete, only a workout with id 0 can match.
        List<Wod> wods = realm.copyFromRealm(result);
        List<Workout> workoutList = new ArrayList<>();

        for (Workout workout : workouts) {

            boolean stored = false;

            for (Wod wod : wods) {

                if (wod.getId() == (workout.getId())) {

                    stored = true;
                }
            }

            if (!stored) {

                // Each new row gets its own transaction, which is committed even if the date fails
                // to parse.
                realm.beginTransaction();
                Wod wod = realm.createObject(Wod.class);
                wod.setTitle(workout.getDescription());
                // The time is multiplied by 1000 as a long, so 90 becomes 90000.
                wod.setDuration(workout.getTime() * 1000L);
                wod.setId(workout.getId());
                if (workout.getTypeCronometer() != null)
                    wod.setmTypeCronometer(workout.getTypeCronometer().toString());
                if (workout.getContent() != null) {
                    wod.setUriVideo(workout.getContent().getUri());
                } else {
                    wod.setUriVideo("");
                }

                // Only the exact value general sets the flag; any other value leaves the row's
                // default.
                if (workout.getmType().equals("general"))
                    wod.setGeneral(true);

                wod.setDescription(workout.getBody());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                // A date not in yyyy-MM-dd form is printed as a stack trace and leaves the row
                // without a date.
                try {
                    wod.setDate(format.parse(workout.getApplicationDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                realm.commitTransaction();

            }
        }

        // A search of two or more characters matches descriptions case-insensitively across every
        // loaded workout and ignores the type filter, while one character or none shows the
        // type-filtered list. For example, r keeps the filtered list, while ro finds every
        // description containing ro or RO.
        if (search.length() >= 2) {
            for (Workout workout : workouts) {
                if (workout.getDescription().toLowerCase().contains(search.toLowerCase())) {
                    workoutList.add(workout);
                }
            }
        } else {
            workoutList.addAll(workoutFiltered);
        }
        adapter = new TrainingCatalogAdapter(workoutList, workout -> {
            if (Settings.getSelectWood()) {
                Objects.requireNonNull(getActivity());
                FragmentActivity activity = getActivity();
                // Workouts open in DetailWorkoutFragment with the object itself, and routines open
                // in DetailWodFragment with the id as a string; both go on the back stack, so Back
                // returns to the catalog.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame,
                                DetailWorkoutFragment.newInstance(workout),
                                "frag_detail")
                        .addToBackStack(null)
                        .commit();
            } else {
                Objects.requireNonNull(getActivity());
                FragmentActivity activity = getActivity();
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame,
                                DetailWodFragment.newInstance(Integer.toString(workout.getId())),
                                "frag_detail")
                        .addToBackStack(null)
                        .commit();
            }
        });
        rvTraining.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Progress, messages and logout are delegated to BaseFragment helpers; an invalid session logs
     * the user out.
     */
    @Override
    public void showProgress() {
        showLoadDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadDialog();
    }

    @Override
    public void showMessage(String text) {
        showToast(text);
    }

    @Override
    public void showInvalidSession() {
        logout();
    }
}
