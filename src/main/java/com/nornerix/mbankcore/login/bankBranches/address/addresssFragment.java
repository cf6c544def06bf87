/*
 * Lists bank branches in a RecyclerView as the view half of a contract with addressPresenter.
 * onCreateView builds the presenter, which must register itself through setPresenter, and then
 * asks it for the branches. The results come back through setUpAdressDetail. Each row shows name,
 * address and email, and shows mobile, telephone and manager only when they have a value. A call
 * button splits its number on "/", opens the dialer for a single number, or shows a bottom dialog
 * listing the numbers so the user can choose one.
 */
package com.nornerix.mbankcore.login.bankBranches.address;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class addresssFragment extends Fragment implements adressContract.View {
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    private ArrayList<BranchDetail> branchDetails = new ArrayList<>();
    private adressContract.Presenter presenter;
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        recyclerView = view.findViewById(R.id.recyclerProduct);
        // The DaoSession comes from the application object, so this cast only works when the app's
        // Application class is MoboScanApplication.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        /*intialising presenter class*/
        new addressPresenter(this, daoSession, tmkSharedPreferences);

        /*getting Address*/
        presenter.getAddressDetail();

        return view;
    }


    @Override
    public void setUpAdressDetail(ArrayList<BranchDetail> branchDetails) {
        // A new adapter is built on every call, so calling again replaces the rows instead of
        // adding more; recyclerView must already be set by onCreateView.
        AddressAdapter addressAdapter = new AddressAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addressAdapter.addAll(branchDetails);
        recyclerView.setAdapter(addressAdapter);
    }

    @Override
    public void showErrorMsg(String error_title, String error_des) {

    }

    @Override
    public void showSuccessSms(String results) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setPresenter(adressContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showProgress(String progress_title, String progress_des) {

    }

    @Override
    public void accessTokenFailed(boolean isError) {

    }

    public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        /**
         * Only grows: addAll appends and nothing removes entries, so a row's position stays valid
         * for the life of the adapter.
         */
        private List<BranchDetail> branchDetails = new ArrayList<>();
        private Context context;

        public AddressAdapter(Context context) {
            this.context = context;
        }

        public void addAll(List<BranchDetail> branchDetails) {
            this.branchDetails.addAll(branchDetails);
            // Rebinds every row, since the whole list may have changed.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_address_new, parent, false);
            return new ViewHolder(v);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BranchDetail branchDetail = branchDetails.get(position);
            holder.Name.setText(branchDetail.getName());
            holder.Address.setText(branchDetail.getAddress());
            holder.Email.setText(branchDetail.getEmail());
            // A null or empty mobile number hides the number, its row and its call button;
            // otherwise all three are shown again.
            if (branchDetail.getMobileNumber() == null) {
                holder.Contact.setVisibility(View.GONE);
                holder.llContact.setVisibility(View.GONE);
                holder.CallContact.setVisibility(View.GONE);

            } else if (branchDetail.getMobileNumber().equalsIgnoreCase("")) {
                holder.Contact.setVisibility(View.GONE);
                holder.llContact.setVisibility(View.GONE);
                holder.CallContact.setVisibility(View.GONE);

            } else {
                // recycled holders may have been hidden for an earlier row
                holder.Contact.setVisibility(View.VISIBLE);
                holder.llContact.setVisibility(View.VISIBLE);
                holder.CallContact.setVisibility(View.VISIBLE);
                holder.Contact.setText(branchDetail.getMobileNumber());
                // The listener is set again on every bind, so a recycled holder never dials the
                // number from the row it showed before.
                holder.CallContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, "0123/0456" gives two entries and opens the chooser dialog,
                        // while "0123" gives one entry and goes straight to the dialer.
                        String[] numbers = branchDetail.getMobileNumber().split("/");

                        if (numbers.length > 1) {

                            final Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().setGravity(Gravity.BOTTOM);

                            dialog.setCancelable(true);
                            // This dialog leaves the layout's own heading text, unlike the
                            // telephone dialog below, which sets it to "Select Number".
                            dialog.setContentView(R.layout.layout_select_account);

                            RecyclerView listView = dialog.findViewById(R.id.recyclerListAccount);
                            listView.setLayoutManager(new LinearLayoutManager(getContext()));
                            listNumber listNumberAdapter = new listNumber(numbers);
                            listView.setAdapter(listNumberAdapter);

                            dialog.show();
                            // The size is set after show(), so the dialog window is stretched to
                            // full width while its height wraps the list.
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to press call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                                    "tel", branchDetail.getMobileNumber(), null));
                            startActivity(intent);
                        }
                    }
                });
            }

            // The telephone number uses the same null-or-empty rule as the mobile number.
            if (branchDetail.getTelephoneNumber() == null) {
                holder.llTel.setVisibility(View.GONE);
                holder.TelephoneNumber.setVisibility(View.GONE);
                holder.CallTelephone.setVisibility(View.GONE);
            } else if (branchDetail.getTelephoneNumber().equalsIgnoreCase("")) {
                holder.TelephoneNumber.setVisibility(View.GONE);
                holder.llTel.setVisibility(View.GONE);
                holder.CallTelephone.setVisibility(View.GONE);
            } else {
                holder.TelephoneNumber.setVisibility(View.VISIBLE);
                holder.llTel.setVisibility(View.VISIBLE);
                holder.CallTelephone.setVisibility(View.VISIBLE);
                holder.TelephoneNumber.setText(branchDetail.getTelephoneNumber());
                holder.CallTelephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] numbers = branchDetail.getTelephoneNumber().split("/");

                        if (numbers.length > 1) {
                            final Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.getWindow().setGravity(Gravity.BOTTOM);

                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.layout_select_account);
                            TextView select_account = dialog.findViewById(R.id.select_phone_number);
                            // The chooser layout is shared, so its heading is set here to name
                            // what the list holds.
                            select_account.setText("Select Number");
                            RecyclerView listView = dialog.findViewById(R.id.recyclerListAccount);
                            listView.setLayoutManager(new LinearLayoutManager(getContext()));
                            listNumber listNumberAdapter = new listNumber(numbers);
                            listView.setAdapter(listNumberAdapter);
                            dialog.show();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                                    "tel", branchDetail.getTelephoneNumber(), null));
                            startActivity(intent);
                        }
                    }
                });
            }

            // The manager line has no button, so only its visibility and text depend on the value.
            if (branchDetail.getBranchManager() == null) {
                holder.BranchManager.setVisibility(View.GONE);
                holder.llManager.setVisibility(View.GONE);
            } else if (branchDetail.getBranchManager().equalsIgnoreCase("")) {
                holder.BranchManager.setVisibility(View.GONE);
                holder.llManager.setVisibility(View.GONE);
            } else {
                holder.BranchManager.setVisibility(View.VISIBLE);
                holder.llManager.setVisibility(View.VISIBLE);
                holder.BranchManager.setText(branchDetail.getBranchManager());
            }
        }


        @Override
        public int getItemCount() {
            return branchDetails.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView Name;
            TextView Address;
            TextView Email;
            TextView Contact, TelephoneNumber, BranchManager;
            RelativeLayout llContact, llTel;
            LinearLayout llManager;
            TextView CallContact;
            TextView CallTelephone;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                Name = itemView.findViewById(R.id.branch_name);
                // The text appearance is applied once, when the holder is created, not on each
                // bind.
                Name.setTextAppearance(getActivity(), R.style.RedHUGEText);
                Address = itemView.findViewById(R.id.branch_Address);
                Email = itemView.findViewById(R.id.branch_Email);
                Contact = itemView.findViewById(R.id.branch_Contact);
                TelephoneNumber = itemView.findViewById(R.id.branch_Telephone);
                BranchManager = itemView.findViewById(R.id.branch_manager);
                llContact = itemView.findViewById(R.id.llContact);
                llTel = itemView.findViewById(R.id.llTelephone);
                llManager = itemView.findViewById(R.id.llManager);
                CallContact = itemView.findViewById(R.id.callContact);
                CallTelephone = itemView.findViewById(R.id.callContactTelephone);
            }
        }
    }

    /**
     * Adapter for the chooser dialog. It is fixed to the array made by splitting a number on "/",
     * with one row per entry.
     */
    public class listNumber extends RecyclerView.Adapter<listNumber.MyViewHolder> {
        String[] numbers;

        listNumber(String[] numbers) {
            this.numbers = numbers;
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_list_number, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

            holder.number.setText(numbers[position]);
            // position is final and captured for the click; this is safe because the array never
            // changes after the adapter is built.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialer for the tapped entry only, not for the whole "/"-separated
                    // string.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                            "tel", numbers[position], null));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The array's length, so a split that gives one entry shows one row.
            return numbers.length;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView number;

            public MyViewHolder(View v) {
                super(v);

                number = v.findViewById(R.id.number);
            }
        }
    }
}
