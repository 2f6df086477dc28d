/*
 * Shows the names from the esmaül_hüsna string array in a RecyclerView and, when one is tapped,
 * opens a dialog with that name and the matching entry of the esmaül_hüsna_bilgi array. The dialog
 * and the click listener are built once in setOnClickListener and shared by every row; each tap
 * only changes the two texts before showing it.
 */
package alan.software.esmalhsnatest;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class esmaul_husnaActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    List<String> dataList = new ArrayList<>();
    String[] esmaListe, esmaBilgiListe;
    customAdapter.RecyclerViewClickListener listener;
    customAdapter adapter;
    TextView esmaülhüsnaText;
    ImageView shareImage;
    TextView esmaülhüsnabilgiText;
    AlertDialog alertDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esmaul_husna);
        getSupportActionBar().hide();
        recyclerView = findViewById(R.id.recyclerView);

        // Must run before the adapter is created, because it assigns the listener that the adapter
        // constructor receives; called later, the adapter would get null.
        setOnClickListener();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // specify an adapter
        adapter = new customAdapter(dataList, listener);
        recyclerView.setAdapter(adapter);

        esmaListe = getResources().getStringArray(R.array.esmaül_hüsna);
        esmaBilgiListe = getResources().getStringArray(R.array.esmaül_hüsna_bilgi);
        for (String esma : esmaListe) {
            dataList.add(esma);
        }

    }

    /**
     * The info array is read by the tapped position, so its entries must line up one-to-one with
     * the names; the same dialog view is reused for every tap.
     */
    private void setOnClickListener() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.esma_bilgi_dialog, findViewById(R.id.esmabilgilayout));
        builder.setView(view);
        esmaülhüsnaText = view.findViewById(R.id.esmahüsnaTextview);
        esmaülhüsnabilgiText = view.findViewById(R.id.esmaülhüsnaBilgiTextview);
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        listener = new customAdapter.RecyclerViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                esmaülhüsnaText.setText(esmaListe[position]);
                esmaülhüsnabilgiText.setText(esmaBilgiListe[position]);
                alertDialog.show();

            }
        };

    }







}
