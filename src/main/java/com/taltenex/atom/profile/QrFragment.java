/*
 * Shows an account id as text and as a 400×400 QR code. newInstance stores the id in the arguments
 * bundle, which keeps it available when the fragment is recreated.
 */
package com.taltenex.atom.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.taltenex.atom.R;

public class QrFragment extends Fragment {

  private ImageView qr;

  public static QrFragment newInstance(int id) {
    Bundle args = new Bundle();
    args.putInt("id", id);

    QrFragment fragment = new QrFragment();

    fragment.setArguments(args);

    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.qr_fragment, container, false);

    qr = view.findViewById(R.id.qrImageView);

    ((TextView) view.findViewById(R.id.idTextView)).setText(String.valueOf(getArguments().getInt("id")));

    try {

      BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
      // The QR content is the id's decimal string, the same text shown in idTextView. Any encoding
      // exception is ignored and the image is left empty.
      Bitmap bitmap = barcodeEncoder.encodeBitmap(String.valueOf(getArguments().getInt("id")), BarcodeFormat.QR_CODE, 400, 400);

      qr.setImageBitmap(bitmap);
    } catch (Exception ignored) {
    }

    return view;
  }
}
