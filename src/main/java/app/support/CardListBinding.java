package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.viewmodels.LoginViewModel;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public LoginViewModel viewModel;

    public CardListBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView materialCardView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(dataBindingComponent, view, 3);
        this.cardView = materialCardView;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }
}
