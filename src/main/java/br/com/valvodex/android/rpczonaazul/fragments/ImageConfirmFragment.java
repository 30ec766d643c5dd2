/*
 * Shows the image stored at the file path passed under "PATH_IMAGE" and asks the user to accept or
 * reject it. The hosting activity must implement ResultListener. Each button first pops this
 * fragment off the back stack and then reports true for confirm or false for cancel. The decoded
 * bitmap is kept in a field so onDestroy can recycle it.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.util.ImageUtils;

import java.io.File;

public class ImageConfirmFragment extends Fragment {

    private Bitmap bitmap;
    private ResultListener listener;

    public static ImageConfirmFragment newInstance(final Bundle args) {
        ImageConfirmFragment fragment = new ImageConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_confirmar, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_confirm);
        Button bt_confirma = (Button) view.findViewById(R.id.bt_enviar_imagem);
        Button bt_cancela = (Button) view.findViewById(R.id.bt_cancela_imagem);
        // The cast throws ClassCastException if the host activity does not implement
        // ResultListener.
        listener = (ResultListener) getActivity();

        // Arguments must be set, as newInstance does, and must hold this key. A missing path makes
        // the File constructor throw NullPointerException.
        String imagePath = getArguments().getString("PATH_IMAGE");
        // The 200 by 200 request keeps a large photo from being decoded at full size for a small
        // preview.
        bitmap = ImageUtils.decodeSampledBitmap(new File(imagePath), 200, 200);

        imageView.setImageBitmap(bitmap);

        bt_confirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStack is asynchronous, so the listener runs while the removal is still
                // pending.
                getFragmentManager().popBackStack();
                listener.onResult(true);
            }
        });

        bt_cancela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
                listener.onResult(false);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips recycling when no bitmap was ever set. Nulling the field afterwards
        // keeps the recycled bitmap from being used again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
