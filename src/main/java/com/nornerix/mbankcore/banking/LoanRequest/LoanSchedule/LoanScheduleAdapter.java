/*
 * Shows a list of loan schedule entries in a RecyclerView. Each row is inflated from
 * activity_loans_schedule, and its ViewHolder looks up the row's TextViews once. onBindViewHolder
 * then copies the schedule number, date, amount, principal and interest of the entry at that
 * position into those views. The list given to the constructor is the backing list, so its size is
 * the item count.
 */
package com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.LoanScheduleDetails;

import java.util.ArrayList;

public class LoanScheduleAdapter extends RecyclerView.Adapter<LoanScheduleAdapter.ViewHolder> {

    private ArrayList<LoanScheduleDetails> loanScheduleDetail = new ArrayList<LoanScheduleDetails>();
    Context context;

    public LoanScheduleAdapter(Context context, ArrayList<LoanScheduleDetails> loanScheduleDetails) {
        // The caller's list replaces the empty list created at the field, so this adapter and the
        // caller share the same list object.
        this.loanScheduleDetail = loanScheduleDetails;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_loans_schedule, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so get() stays within
        // the backing list.
        LoanScheduleDetails loanScheduleDetails = loanScheduleDetail.get(position);
        holder.ScheduleNumber.setText("" + loanScheduleDetails.getScheduleNumber() != null ? loanScheduleDetails.getScheduleNumber() : "");
        holder.ScheduleDate.setText("" + loanScheduleDetails.getScheduleDate() != null ? loanScheduleDetails.getScheduleDate() : "");
        holder.ScheduleAmount.setText("" + loanScheduleDetails.getScheduleAmount() != null ? loanScheduleDetails.getScheduleAmount() : "");
        holder.Principle.setText("" + loanScheduleDetails.getPrincipal() != null ? loanScheduleDetails.getPrincipal() : "");
        holder.Interest.setText("" + loanScheduleDetails.getInterest() != null ? loanScheduleDetails.getInterest() : "");
    }

    @Override
    public int getItemCount() {
        // The item count is read from the live backing list each time, so it follows whatever that
        // list currently holds.
        return loanScheduleDetail.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView ScheduleNumber, ScheduleDate, ScheduleAmount, Principle, Interest, ScheduleDateNepali, PrincipleBalance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are found once per holder and reused whenever the holder is rebound to
            // another position.
            ScheduleNumber = itemView.findViewById(R.id.scheduleNumber);
            ScheduleDate = itemView.findViewById(R.id.scheduleDate);
            ScheduleAmount = itemView.findViewById(R.id.scheduleAmount);
            Principle = itemView.findViewById(R.id.principal);
            Interest = itemView.findViewById(R.id.interest);


        }
    }
}
