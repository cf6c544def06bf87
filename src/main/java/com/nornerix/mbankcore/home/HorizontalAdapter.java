/*
 * Shows payment services as a RecyclerView of tiles, one per ServiceDetail with its name. addAll
 * replaces the whole list and redraws it. A tap reports the item's position and service to the
 * listener set with setItemClickListener, and does nothing if none is set.
 */
package com.nornerix.mbankcore.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment services as tiles; a tap hands the service to the listener.
 */
public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ServiceHolder> {
    private final Context context;
    private final List<ServiceDetail> services = new ArrayList<>();
    private HorizontalAdapterInterface listener;

    public interface HorizontalAdapterInterface {
        void onItemClicked(int position, ServiceDetail serviceDetail);
    }

    public HorizontalAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(HorizontalAdapterInterface listener) {
        this.listener = listener;
    }

    /**
     * Clearing first makes each call replace the list; notifyDataSetChanged then rebinds every
     * visible tile.
     */
    public void addAll(List<ServiceDetail> serviceDetails) {
        services.clear();
        services.addAll(serviceDetails);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceHolder(LayoutInflater.from(context).inflate(R.layout.item_service_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        // The listener is looked up when the tile is tapped, so one set after binding still gets
        // the tap. The position is also read then, and it can be RecyclerView.NO_POSITION while
        // the item is leaving.
        ServiceDetail service = services.get(position);
        holder.name.setText(service.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(holder.getAdapterPosition(), service);
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class ServiceHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ServiceHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up once per holder, not on every bind.
            name = itemView.findViewById(R.id.tvServiceName);
        }
    }
}
