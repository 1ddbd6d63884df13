/*
 * Shows one day's training on a calendar, in one of two modes read from Settings when the view is
 * built: stored Wod rows from the local Realm, or workouts held in memory. Each resume asks the
 * presenter for fresh data. The reply either rewrites the Realm rows or replaces the workout list,
 * and then the list for the selected day is rebuilt and days with entries get dots. Picking
 * another date refilters the same data without a network call, and item taps open a detail
 * fragment.
 */
package com.taltenex.atom.wod;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltenex.atom.R;
import com.taltenex.atom.home.HomeActivity;
import com.taltenex.atom.model.routine.Routine;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class WodFragment extends BaseFragment
        implements WodAdapter.OnItemClickListener, WodContract.View, WorkoutAdapter.OnItemClickListener {

    private MaterialCalendarView calendarView;
    private RecyclerView rvWod;
    private WodAdapter adapter;
    /**
     * This list is shared with the Wod adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<Wod> lstWod = new ArrayList<>();
    /**
     * Opened in onCreateView and closed in onDestroy; every query and write in this fragment goes
     * through it.
     */
    private Realm realm;
    private WodPresenter presenter;
    private WorkoutAdapter adapterWorkout;
    private List<Workout> lstWorkout = new ArrayList<>();
    /**
     * Holds the full workout list from the last reply, so date changes can refilter without
     * refetching; lstWorkout is the part for the selected day and is the list the workout adapter
     * shows.
     */
    private List<Workout> baseWorkouts = new ArrayList<>();

    public static WodFragment newInstance() {
        Bundle args = new Bundle();
        WodFragment fragment = new WodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.optAddBand).setVisible(false);
        menu.findItem(R.id.optRecord).setVisible(true);
        menu.findItem(R.id.optAddWod).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wod_fragment, container, false);
        initComponents(view);
        // A Realm left over from an earlier view creation is closed first, so the fragment holds
        // at most one open instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
        calendarView = (MaterialCalendarView) view.findViewById(com.taltenex.atom.radstudio.R.id.calendarView);
        rvWod = (RecyclerView) view.findViewById(R.id.rvWod);

        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(getActivity());
        rvWod.setLayoutManager(linearLayoutManager);

        // Only one of the two adapters is created, so the adapter for the other mode stays null
        // for this view.
        if(Settings.getSelectWood()){
            initCrossfit();
        } else {
            initGym();
        }
        WodModel wodModel = new WodModel();
        presenter = new WodPresenter(this, wodModel);

        // Starts with today selected in the calendar.
        Calendar calendar = Calendar.getInstance();

        calendarView.setDateSelected(calendar.getTime(), true);

        return view;
    }

    private void initGym(){
        adapter = new WodAdapter(lstWod, this);
        rvWod.setAdapter(adapter);

        // On each date change all Wod rows are read again and only those for the new day are kept.
        // Dates match only when both Date values print the same through toString, which includes
        // the time of day and not just the calendar day.
        calendarView.setOnDateChangedListener((widget, date1, selected) -> {

            final RealmResults<Wod> realmResult = realm.where(Wod.class)
                    .findAll();

            lstWod.clear();

            for (Wod wod: realm.copyFromRealm(realmResult)) {
                if(wod.getDate().toString().equals(calendarView.getSelectedDate().getDate().toString())){
                    lstWod.add(wod);
                }
            }

            adapter.notifyDataSetChanged();

        });
    }

    private void initCrossfit(){
        adapterWorkout = new WorkoutAdapter(lstWorkout, this);
        rvWod.setAdapter(adapterWorkout);
        calendarView.setOnDateChangedListener((widget, date1, selected) -> {
            lstWorkout.clear();
            for (Workout workout: baseWorkouts) {
                // A workout whose date string does not parse as yyyy-MM-dd is logged and left out
                // of the day's list.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(workout.getApplicationDate());

                    if(date.toString().equals(calendarView.getSelectedDate().getDate().toString())){
                        lstWorkout.add(workout);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            adapterWorkout.notifyDataSetChanged();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Settings.setCalendar(false);
        ((HomeActivity)getActivity()).appbar.setBackgroundColor(Color.WHITE);
        ((HomeActivity)getActivity()).changeTitleWindowColor(Color.BLACK);
        ((HomeActivity)getActivity()).changeTitleWindow((String) getText(Settings.getSelectWood() ? R.string.title_wods : R.string.title_routine));

        // Data is fetched on every resume, and the reply arrives through loadWorkouts or
        // loadRoutines.
        if(Settings.getSelectWood()){
            presenter.getWorkouts();
        } else {
            presenter.getWods();
        }
    }

    /**
     * Rebuilds the selected day's list and the dot set from every stored Wod. It adds a new
     * decorator on each call without removing old ones, so callers that need stale dots gone, such
     * as deleteItem, remove decorators first.
     */
    void refreshData(){
        final RealmResults<Wod> realmResult = realm.where(Wod.class)
                .findAll();
        lstWod.clear();
        List<Wod> temp = realm.copyFromRealm(realmResult);
        HashSet<CalendarDay> dates = new HashSet<>();

        for (Wod wod: temp) {

            dates.add(CalendarDay.from(wod.getDate()));

            if(wod.getDate() != null &&
                    wod.getDate().toString().equals(calendarView.getSelectedDate().getDate().toString())){
                lstWod.add(wod);
            }
        }

        calendarView.addDecorators(new EventDecorator(dates));

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItem(String idOrTitle) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, DetailWodFragment.newInstance(idOrTitle), "frag_detail")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void deleteItem(String title) {
        // Deletes the first row with the given title inside one transaction; when no row has that
        // title, requireNonNull throws NullPointerException.
        realm.beginTransaction();
        Objects.requireNonNull(realm.where(Wod.class)
                .equalTo("title", title)
                .findFirst())
                .deleteFromRealm();
        realm.commitTransaction();

        // Old dots are cleared so the decorator that refreshData adds is the only one, and the
        // deleted row's day loses its dot if nothing else falls on it.
        calendarView.removeDecorators();

        refreshData();
    }

    @Override
    public void loadRoutines(List<Routine> list) {
        // A reply that arrives after onDestroy finds the Realm closed and is dropped.
        if (realm.isClosed()) return;
        // The rows that came from the server are removed first, so the local store holds only the
        // list just received besides the member's own WODs (id 0).
        realm.beginTransaction();
        for (Wod wod : realm.where(Wod.class).findAll()) if (wod.getId() != 0) wod.deleteFromRealm();
        realm.commitTransaction();

        // After the delete above only id-0 rows remain, so this check skips only a routine whose
        // id is 0.
        final RealmResults<Wod> realmResults = realm.where(Wod.class).findAll();
        List<Wod> storedWods = realm.copyFromRealm(realmResults);
        for (Routine routine : list){
            boolean stored = false;
            for (Wod wod : storedWods){
                if(wod.getId() == routine.getId()){
                    stored = true;
                }
            }
            if(!stored){
                // Each new routine is written in its own transaction.
                realm.beginTransaction();
                Wod model = realm.createObject(Wod.class);
                model.setTitle(routine.getName());
                // The routine time is multiplied by 1000 because the adapter reads duration as
                // milliseconds; a time of 90 becomes 90000 and shows as "1 m, 30 s".
                model.setDuration(routine.getTime() * 1000L);
                model.setId(routine.getId());
                if(routine.getmType() != null){
                    model.setmTypeCronometer(routine.getmType());
                }
                if(routine.getContent() != null && !routine.getContent().getUri().equals("")){
                    model.setUriVideo(routine.getContent().getUri());
                }
                if("general".equals(routine.getmType())){
                    model.setGeneral(true);
                }
                model.setDescription(routine.getBody());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // If the date does not parse, the error is logged and the row is still
                    // committed, with no date set.
                    date = simpleDateFormat.parse(routine.getDate());
                    model.setDate(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                realm.commitTransaction();
            }
        }
        Settings.setNewRoutine(false);
        refreshData();
    }

    @Override
    public void loadWorkouts(List<Workout> list) {
        // The list is kept whole for later date changes, and only its entries for the selected day
        // are copied into lstWorkout.
        baseWorkouts = list;
        lstWorkout.clear();
        HashSet<CalendarDay> dates = new HashSet<>();
        for (Workout workout: list) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simpleDateFormat.parse(workout.getApplicationDate());
                // Each parseable date gets a dot, even when it is not the selected day.
                dates.add(CalendarDay.from(date));
                if(date.toString().equals(calendarView.getSelectedDate().getDate().toString())){
                    lstWorkout.add(workout);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        calendarView.addDecorators(new EventDecorator(dates));
        adapterWorkout.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        showLoadDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadDialog();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showInvalidSession() {
        logout();
    }

    /**
     * The index counts into lstWorkout, the filtered list the workout adapter shows, not into
     * baseWorkouts.
     */
    @Override
    public void onItem(int index) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, DetailWorkoutFragment.newInstance(lstWorkout.get(index)), "frag_detail")
                .addToBackStack(null)
                .commit();
    }

}
