/*
 * Edits a list of tabata entries, starting with one default entry, and hands the whole list to the
 * listener on save. The field position marks the entry being edited. The list row click, add and
 * remove callbacks move it, and the round field and the three time pickers write into the entry it
 * points at. Whenever position changes, the shown values are reloaded from that entry so the form
 * and the list agree. Times are kept in milliseconds and shown as minutes and seconds.
 */
package com.taltenex.atom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.R;
import com.taltenex.atom.chronometer.tabata.TabataAdapter;
import com.taltenex.atom.model.tabata.Tabata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabataConfigDialog extends Dialog implements TabataAdapter.OnItemClickListener {

    private EditText roundEditText;
    private TextView timeTextView;
    private TextView restRoundTextView;
    private TextView restTabataTextView;
    private RecyclerView rvTabata;
    /**
     * Index into lstTabata of the entry shown in the form. It starts at 0, which is the default
     * entry added in onCreate.
     */
    private int position;
    private List<Tabata> lstTabata = new ArrayList<>();
    private TabataAdapter adapter;
    private OnConfigTabataListener listener;
    private AppCompatActivity activity;

    public interface OnConfigTabataListener {
        public void onSaveTabata(List<Tabata> lstTabata);
    }

    public TabataConfigDialog(Context context, OnConfigTabataListener listener, AppCompatActivity activity) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_config_tabata);

        timeTextView = findViewById(R.id.timeTextView);
        restRoundTextView = findViewById(R.id.restRoundTextView);
        restTabataTextView = findViewById(R.id.restTabataTextView);
        roundEditText = findViewById(R.id.roundEditText);

        rvTabata = findViewById(R.id.rvTabata);
        rvTabata.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list must hold at least one entry before any edit handler runs, because every
        // handler reads lstTabata.get(position).
        initTabataList();

        adapter = new TabataAdapter(lstTabata,this);

        rvTabata.setAdapter(adapter);

        // The new entry is appended and selected, and cleanValue moves position to it and fills
        // the form with its defaults.
        findViewById(R.id.addTabata).setOnClickListener(view -> {
            initTabataList();
            adapter.notifyDataSetChanged();
            rvTabata.scrollToPosition(lstTabata.size() - 1);
            adapter.setSelected_position(lstTabata.size() - 1);
            cleanValue();
            Toast.makeText(getContext(), R.string.txt_add_taba, Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.lyTime).setOnClickListener(view -> {
            // The lambda reads position only when the picker returns, so the duration goes to
            // whichever entry is selected at that moment.
            TimePickerDialog timePick = new TimePickerDialog(duration -> {
                lstTabata.get(position).setTime(duration);
                // Minutes are not capped at 59. For example, 75000 ms shows "01:15", and a picked
                // 1 h 30 m (5400000 ms) shows "90:00".
                timeTextView.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                        TimeUnit.MILLISECONDS.toSeconds(duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
            });

            timePick.show(activity.getFragmentManager(), "dialog");
        });

        findViewById(R.id.lyRestRound).setOnClickListener(view -> {
            TimePickerDialog timePick = new TimePickerDialog(duration -> {
                lstTabata.get(position).setRestRound(duration);
                restRoundTextView.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                        TimeUnit.MILLISECONDS.toSeconds(duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
            });

            timePick.show(activity.getFragmentManager(), "dialog");
        });

        findViewById(R.id.lyRestTabata).setOnClickListener(view -> {
            TimePickerDialog timePick = new TimePickerDialog(duration -> {
                lstTabata.get(position).setRestTabata(duration);
                restTabataTextView.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration),
                        TimeUnit.MILLISECONDS.toSeconds(duration) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
            });

            timePick.show(activity.getFragmentManager(), "dialog");
        });

        roundEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field is skipped, so clearing the text keeps the entry's previous round
                // count. setText in onItem and cleanValue also triggers this watcher, which writes
                // the same value back.
                if (editable.length() > 0) {
                    lstTabata.get(position).setRounds(Integer.parseInt(editable.toString()));
                }
            }
        });

        findViewById(R.id.btnSave).setOnClickListener(view -> {
            dismiss();
            // The listener receives the dialog's own list object, holding every entry added and
            // not removed.
            listener.onSaveTabata(lstTabata);
        });


    }

    /**
     * Called when a row is clicked. It selects that entry and copies its rounds and three times
     * into the form.
     */
    @Override
    public void onItem(int position) {
        // position must be set before roundEditText.setText, because the text watcher writes into
        // lstTabata.get(position). Setting it later would copy this entry's rounds into the
        // previously selected one.
        this.position = position;
        adapter.setSelected_position(position);
        adapter.notifyDataSetChanged();

        roundEditText.setText(String.valueOf(lstTabata.get(position).getRounds()));
        timeTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getTime()),
                TimeUnit.MILLISECONDS.toSeconds(lstTabata.get(position).getTime()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getTime()))));

        restRoundTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestRound()),
                TimeUnit.MILLISECONDS.toSeconds(lstTabata.get(position).getRestRound()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestRound()))));


        restTabataTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestTabata()),
                TimeUnit.MILLISECONDS.toSeconds(lstTabata.get(position).getRestTabata()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestTabata()))));


    }

    @Override
    public void onRemove(int position) {
        boolean wasSelected = position == this.position;
        lstTabata.remove(position);
        // The index is kept pointing at a valid entry. Example with three entries and entry 2
        // selected: removing 0 shifts position to 1, which is the same entry. Removing 2 leaves
        // size 2, so position drops to 1. Removing the selected entry 1 leaves position at 1,
        // which now holds the former entry 2. The position > 0 guard stops it from going negative.
        if (this.position > 0 && (position < this.position || this.position >= lstTabata.size())) {
            this.position--;
        }
        adapter.setSelected_position(this.position);
        adapter.notifyDataSetChanged();
        // The form is reloaded only if the shown entry was removed. After the last entry is
        // removed, nothing is reloaded and position stays at 0 on an empty list.
        if (wasSelected && !lstTabata.isEmpty()) {
            onItem(this.position);
        }
    }

    /**
     * Appends a default entry with the localized tabata name: 10000 ms of work shown as "00:10",
     * 5000 ms for each rest shown as "00:05", and 1 round.
     */
    private void initTabataList() {
        Tabata tabata = new Tabata();
        tabata.setName(activity.getString(R.string.txt_tabata));
        tabata.setRestRound(5000);
        tabata.setRestTabata(5000);
        tabata.setRounds(1);
        tabata.setTime(10000);

        lstTabata.add(tabata);
    }

    /**
     * Selects the last entry, which is the one just added, and refills the form from it. As in
     * onItem, position is set before setText so the round watcher writes into the new entry.
     */
    public void cleanValue() {
        this.position = lstTabata.size() - 1;
        adapter.setSelected_position(position);
        adapter.notifyDataSetChanged();

        roundEditText.setText(String.valueOf(lstTabata.get(position).getRounds()));
        timeTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getTime()),
                TimeUnit.MILLISECONDS.toSeconds(lstTabata.get(position).getTime()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getTime()))));

        restRoundTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestRound()),
                TimeUnit.MILLISECONDS.toSeconds(lstTabata.get(position).getRestRound()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestRound()))));


        restTabataTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestTabata()),
                TimeUnit.MILLISECONDS.toSeconds(lstTabata.get(position).getRestTabata()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(lstTabata.get(position).getRestTabata()))));
    }


}
