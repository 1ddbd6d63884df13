/*
 * Draws one field's measures as a line chart. Each measure becomes a point at x equal to its
 * index. Its date, turned from "dd-MM-yyyy" into "dd MMM", becomes the x-axis label at that index.
 * newInstance stores the Field under "data", and onCreateView reads it back. With no measures the
 * chart gets no data, and its no-data text is blank.
 */
package com.taltenex.atom.progress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.taltenex.atom.R;
import com.taltenex.atom.model.progress.Advance;
import com.taltenex.atom.model.progress.Field;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GraphFragment extends Fragment {

    /**
     * Both formats use the device's default locale, so the month abbreviation in labels follows
     * it.
     */
    SimpleDateFormat frmApi = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat frmUI = new SimpleDateFormat("dd MMM");

    public static GraphFragment newInstance(Field data){
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sampleView = inflater.inflate(R.layout.fragment_graph, container, false);
        LineChart lineChart = (LineChart) sampleView.findViewById(R.id.chart);
        lineChart.setNoDataText("");

        // Ejes de datos
        ArrayList<Entry> yData =new ArrayList<>();
        // The Field must be present under "data", or getMeasures fails.
        Field data = getArguments().getParcelable("data");
        List<Advance> measures = data.getMeasures();
        // Etiquetas eje X
        String[] labels = new String[measures.size()];
        String fecha;

        int i = 0;
        for (Advance m : measures) {
            // x is the list position, not the date, so points are evenly spaced whatever the gaps
            // between dates.
            yData.add(new Entry((float) i, m.getMeasure()));
            try {
                fecha = frmUI.format(frmApi.parse(m.getDate()));
            }catch (ParseException e){
                fecha = "";
                e.printStackTrace();
            }
            labels[i] = fecha;
            i += 1;
        }

        if(yData.size() > 0) {
            LineDataSet set1 = new LineDataSet(yData, "Customized values");
            Random rnd = new Random();
            // A random opaque colour is chosen each time the view is created, so the line colour
            // changes whenever the fragment is recreated.
            set1.setColor(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256)));
            set1.setFormLineWidth(22.f);
            set1.setCircleRadius(6.f);
            lineChart.getAxisLeft().setDrawGridLines(false);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getDescription().setEnabled(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getLegend().setEnabled(false);


            XAxis xAxis = lineChart.getXAxis();
            // The axis value is cast to int to index labels, so only whole positions pick their
            // own label.
            IAxisValueFormatter formatter = (value, axis) -> labels[(int) value];
            // With three measures the granularity is 1, so the axis stops at 0, 1 and 2 and each
            // maps to its label. A single point gets 0.
            xAxis.setGranularity(labels.length > 1 ? 1f : 0f);
            xAxis.setValueFormatter(formatter);
            // Keeps left-axis steps at whole units or larger.
            lineChart.getAxisLeft().setGranularity(1f);

            LineData data2 = new LineData(set1);
            lineChart.setData(data2);
            // Redraws the chart with the new data.
            lineChart.invalidate();
        }
        return sampleView;
    }
}
