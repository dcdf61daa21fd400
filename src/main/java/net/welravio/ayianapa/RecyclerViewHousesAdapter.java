/*
 * Shows a list of Houses as cards in a RecyclerView, one row layout per house, holding text fields
 * with labels from string resources and a picture loaded with Picasso. The list is kept as passed,
 * so getItemCount reads its current size. Clicking a card or its details button hands that house
 * to listOfHouses.getLatLng. Rows are recycled, so each bind resets every field, picture and
 * listener for the new position.
 */
package net.welravio.ayianapa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewHousesAdapter extends RecyclerView.Adapter<RecyclerViewHousesAdapter.ViewHolder> {

    /**
     * Backing data indexed by adapter position. Changes made to it show only after the
     * RecyclerView is notified.
     */
    private List<Houses> housesList;
    private Context myContext;
    /**
     * Receives the house chosen by a click on a card or on its details button.
     */
    private ListOfHouses listOfHouses;

    public RecyclerViewHousesAdapter(ListOfHouses listOfHouses, Context myContext, List<Houses> housesList) {
        this.housesList = housesList;
        this.myContext = myContext;
        this.listOfHouses = listOfHouses;
    }



    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params be resolved.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_houses, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Final so both click listeners below can capture this house.
        final Houses houses = housesList.get(position);
        holder.textViewName.setText(houses.getTytul());
        // Each text line is the label, a space, then the value. For example, a price of 250000
        // shows the cena label followed by "250000 €".
        holder.textViewRejonCypru.setText(myContext.getString(R.string.rejon_cypru) + " " + houses.getRegion());
        // findViewById gives null when the row layout has no view with that id, and then the
        // picture is skipped.
        if (holder.imageViewHouse != null) {
            // An empty URL clears the picture and its pending load. getImageUrl() must not return null, or equals throws.
            if (!houses.getImageUrl().equals("")){
                Picasso.with(myContext).load(houses.getImageUrl()).into(holder.imageViewHouse);
            } else {
                // A recycled holder may still have a load pending for an earlier row. Without
                // cancelling, that load could finish later and show the wrong house's picture.
                Picasso.with(myContext).cancelRequest(holder.imageViewHouse);
                holder.imageViewHouse.setImageDrawable(null);
            }
        }
        holder.textViewMiejscowosc.setText(myContext.getString(R.string.miejscowosc) + " " + houses.getMiejscowosc());
        holder.textViewMetrazNieruchomosci.setText(myContext.getString(R.string.metraz_nieruchomosci) + " " + houses.getMetrazNieruchomosci() + " m²");
        holder.textViewMetrazDzialki.setText(myContext.getString(R.string.metraz_dzialki) + " " + houses.getMetrazDzialki() + " m²");
        holder.textViewIloscSypialni.setText(myContext.getString(R.string.ilosc_sypialni) + " " + houses.getIloscSypialni());
        holder.textViewIloscLazienek.setText(myContext.getString(R.string.ilosc_lazienek) + " " + houses.getIloscLazienek());
        holder.textViewId.setText("ID: " + houses.getId());
        holder.textViewCena.setText(myContext.getString(R.string.cena) + " " + houses.getCena() + " €");
        // Listeners are replaced on every bind, so a recycled card always refers to the house now
        // shown and not an earlier one.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listOfHouses.getLatLng(houses);
            }
        });
        holder.buttonDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listOfHouses.getLatLng(houses);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero hides all rows. A null list would throw here.
        return housesList.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textViewName;
        public ImageView imageViewHouse;
        public TextView textViewRejonCypru;
        public TextView textViewMiejscowosc;
        public TextView textViewMetrazNieruchomosci;
        public TextView textViewMetrazDzialki;
        public TextView textViewIloscSypialni;
        public TextView textViewIloscLazienek;
        public TextView textViewId;
        public TextView textViewCena;
        public CardView cardView;
        public Button buttonDetails;

        public ViewHolder(View itemView) {
            super(itemView);

            textViewName = itemView.findViewById(R.id.textViewName);
            imageViewHouse = itemView.findViewById(R.id.imageViewHouse);
            textViewRejonCypru = itemView.findViewById(R.id.textViewRejenCypru);
            textViewMiejscowosc = itemView.findViewById(R.id.textViewMiejscowosc);
            textViewMetrazNieruchomosci = itemView.findViewById(R.id.textViewMetrazNieruchomosci);
            textViewMetrazDzialki = itemView.findViewById(R.id.textViewMetrazDzialki);
            textViewIloscSypialni = itemView.findViewById(R.id.textViewIloscSypialni);
            textViewIloscLazienek = itemView.findViewById(R.id.textViewIloscLazienek);
            textViewId = itemView.findViewById(R.id.textViewId);
            textViewCena = itemView.findViewById(R.id.textViewCena);
            cardView = itemView.findViewById(R.id.cardView);
            buttonDetails = itemView.findViewById(R.id.buttonDetails);

        }
    }
}
