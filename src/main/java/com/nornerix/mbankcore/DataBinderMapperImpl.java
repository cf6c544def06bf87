package com.nornerix.mbankcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.databinding.ActivityBalanceInqueryResponseBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBankBranchBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBankListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBusSeatPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityChargeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityConfirmQrPayBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityContactUs3BindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCoopDepositBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityDiscountCalculatorBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFavouriteBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFindAgentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityForexNnepseActiviyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFullViewGraphAndStatementBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityGatewayListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInAppWebviewBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInsuracnceActivirtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInsuracngePaymentConatinerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityLoadFundBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityLocateBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMarketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMarketPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMobleTopUpBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityNoticeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityOfferNServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentDetailsActivirtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentSuccesfulBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPdfViewerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityProductNServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityReceiveMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityReceiveMoneyDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceDashboardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceFlavorsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceListActivtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceResponseBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestLoanBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestRemittBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRideBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCityBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCounterBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectDistrictBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney2BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney3BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendRemitBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityServiceListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySettingBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySettingValidationBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityShowResultRemittBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTestBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketDashboardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpDetailsActiviyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpNeaBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTrafficPaymentFragmentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTransactionDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTransactionListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityWebPageBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterBusSelectBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterListQrCompanionsBindingImpl;
import com.nornerix.mbankcore.databinding.CashViewBindingImpl;
import com.nornerix.mbankcore.databinding.CompanyListBindingImpl;
import com.nornerix.mbankcore.databinding.ContentTicketBindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbar1BindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.DetailsListBindingImpl;
import com.nornerix.mbankcore.databinding.DialogSelectBusSeatBindingImpl;
import com.nornerix.mbankcore.databinding.DialogTransactionDetailBindingImpl;
import com.nornerix.mbankcore.databinding.DialogueFilterTransactionBindingImpl;
import com.nornerix.mbankcore.databinding.DistrictListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBlankTransferFragmentsDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBusPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCashBackBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentConfirmationPageBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFileDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFilterDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFindAgentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFlightSelectionNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentGovernmentPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInfoDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInputAccoutAmountBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView2BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView3BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewPrabhuNonLifeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLoanInformationResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLoanInformationResponseNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLonaScheduleResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLonaScheduleResponseNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentMore1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentNeaBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentNoticeListDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPathaoPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentConfirmationBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDetailsDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentProductBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceiveMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceivedTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceiverDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentResponseNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSavePaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSeatTypeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSendRemitMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSendTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSenderDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetReminderBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetRemindernewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentStatementListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentStatementListBindingLandImpl;
import com.nornerix.mbankcore.databinding.FragmentSuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTootleBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTootlePaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTransactionDetaisBindingImpl;
import com.nornerix.mbankcore.databinding.ItemAgentBindingImpl;
import com.nornerix.mbankcore.databinding.ItemBankingServiceNewMbankBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAccountListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAccountListNewBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAmountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBindingBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBusFlightTicketBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowCatagoryBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowCategoryNewBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowLatestActivityBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowLatestActivityNewBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowMovieBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowReceiveTrackMoineyBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowServicesNewBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowTicketBindingImpl;
import com.nornerix.mbankcore.databinding.LayourToolbarNewBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCreditCardBankListBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutHomeAccountDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutSampledownloadBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.RowBankingServicesBindingImpl;
import com.nornerix.mbankcore.databinding.RowTransactionBindingImpl;
import com.nornerix.mbankcore.databinding.RowTransactionListBindingImpl;
import com.nornerix.mbankcore.databinding.SavepaymentListBindingImpl;
import com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBindingImpl;
import com.nornerix.mbankcore.databinding.StatementListItemBindingImpl;
import com.nornerix.mbankcore.databinding.ToolbarLayoutBankBindingImpl;
import com.nornerix.mbankcore.databinding.ToolbarLoginItemsnewBindingImpl;
import com.nornerix.mbankcore.databinding.ToolbarLoginNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the matching binding class for this module's
 * layouts. Layout ids are first turned into dense local ids (1 to 174) so the dispatch can switch
 * on constant case labels. The same layout name and tag strings appear in four places: the local
 * id constants, the lookup table, the switch cases and the tag-to-layout table. Adding, renaming
 * or removing a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and have no gaps. They are numbered in the sorted order of the layout
   * names. Zero is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBALANCEINQUERYRESPONSE = 1;

  private static final int LAYOUT_ACTIVITYBANKBRANCH = 2;

  private static final int LAYOUT_ACTIVITYBANKLIST = 3;

  private static final int LAYOUT_ACTIVITYBROKERLIST = 4;

  private static final int LAYOUT_ACTIVITYBROKERPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYBUSSEATPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYCHARGE = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMQRPAY = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS3 = 9;

  private static final int LAYOUT_ACTIVITYCOOPDEPOSIT = 10;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 11;

  private static final int LAYOUT_ACTIVITYDISCOUNTCALCULATOR = 12;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 13;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 14;

  private static final int LAYOUT_ACTIVITYFAVRIOUTEACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYFINDAGENT = 16;

  private static final int LAYOUT_ACTIVITYFOREXNNEPSEACTIVIY = 17;

  private static final int LAYOUT_ACTIVITYFULLVIEWGRAPHANDSTATEMENT = 18;

  private static final int LAYOUT_ACTIVITYGATEWAYLIST = 19;

  private static final int LAYOUT_ACTIVITYINAPPWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYINSURACNCEACTIVIRTY = 21;

  private static final int LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER = 22;

  private static final int LAYOUT_ACTIVITYLOADFUND = 23;

  private static final int LAYOUT_ACTIVITYLOCATE = 24;

  private static final int LAYOUT_ACTIVITYMARKETLIST = 25;

  private static final int LAYOUT_ACTIVITYMARKETPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYMOBLETOPUP = 27;

  private static final int LAYOUT_ACTIVITYNOTICE = 28;

  private static final int LAYOUT_ACTIVITYOFFERNSERVICES = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY = 30;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESFUL = 31;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTNSERVICES = 33;

  private static final int LAYOUT_ACTIVITYRECEIVEMONEY = 34;

  private static final int LAYOUT_ACTIVITYRECEIVEMONEYDETAILS = 35;

  private static final int LAYOUT_ACTIVITYREGISTERUSER = 36;

  private static final int LAYOUT_ACTIVITYREMITTANCE = 37;

  private static final int LAYOUT_ACTIVITYREMITTANCEDASHBOARD = 38;

  private static final int LAYOUT_ACTIVITYREMITTANCEFLAVORS = 39;

  private static final int LAYOUT_ACTIVITYREMITTANCELISTACTIVTY = 40;

  private static final int LAYOUT_ACTIVITYREMITTANCERESPONSE = 41;

  private static final int LAYOUT_ACTIVITYREQUESTACCOUNT = 42;

  private static final int LAYOUT_ACTIVITYREQUESTLOAN = 43;

  private static final int LAYOUT_ACTIVITYREQUESTREMITT = 44;

  private static final int LAYOUT_ACTIVITYRIDE = 45;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 46;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTER = 47;

  private static final int LAYOUT_ACTIVITYSELECTDISTRICT = 48;

  private static final int LAYOUT_ACTIVITYSENDMONEY2 = 49;

  private static final int LAYOUT_ACTIVITYSENDMONEY3 = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1; (51 - 1) / 50 = 1. Ids 1 to 50
   * above this line are handled directly in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSENDREMIT = 51;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 52;

  private static final int LAYOUT_ACTIVITYSETTING = 53;

  private static final int LAYOUT_ACTIVITYSETTINGVALIDATION = 54;

  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYSHOWRESULTREMITT = 56;

  private static final int LAYOUT_ACTIVITYSUGGESTIONBOX = 57;

  private static final int LAYOUT_ACTIVITYTEST = 58;

  private static final int LAYOUT_ACTIVITYTICKETDASHBOARD = 59;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 60;

  private static final int LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY = 61;

  private static final int LAYOUT_ACTIVITYTOPUPNEA = 62;

  private static final int LAYOUT_ACTIVITYTRACKMONEY = 63;

  private static final int LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT = 64;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 65;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLIST = 66;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 67;

  private static final int LAYOUT_ADAPTERBUSSELECT = 68;

  private static final int LAYOUT_ADAPTERLISTQRCOMPANIONS = 69;

  private static final int LAYOUT_CASHVIEW = 70;

  private static final int LAYOUT_COMPANYLIST = 71;

  private static final int LAYOUT_CONTENTTICKET = 72;

  private static final int LAYOUT_CUSTOMTOOLBAR = 73;

  private static final int LAYOUT_CUSTOMTOOLBAR1 = 74;

  private static final int LAYOUT_DETAILSLIST = 75;

  private static final int LAYOUT_DIALOGSELECTBUSSEAT = 76;

  private static final int LAYOUT_DIALOGTRANSACTIONDETAIL = 77;

  private static final int LAYOUT_DIALOGUEFILTERTRANSACTION = 78;

  private static final int LAYOUT_DISTRICTLIST = 79;

  private static final int LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS = 80;

  private static final int LAYOUT_FRAGMENTBROKERLIST = 81;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENT = 82;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENTDETAILS = 83;

  private static final int LAYOUT_FRAGMENTBUSPAYMENT = 84;

  private static final int LAYOUT_FRAGMENTCASHBACK = 85;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONPAGE = 86;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 87;

  private static final int LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS = 88;

  private static final int LAYOUT_FRAGMENTDATAPACKPAYMENT = 89;

  private static final int LAYOUT_FRAGMENTDEMATPAYMENT = 90;

  private static final int LAYOUT_FRAGMENTDEMATPAYMENT1 = 91;

  private static final int LAYOUT_FRAGMENTFILEDOWNLOAD = 92;

  private static final int LAYOUT_FRAGMENTFILTERDIALOG = 93;

  private static final int LAYOUT_FRAGMENTFINDAGENT = 94;

  private static final int LAYOUT_FRAGMENTFLIGHTSELECTIONNEW = 95;

  private static final int LAYOUT_FRAGMENTGOVERNMENTPAYMENT = 96;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 97;

  private static final int LAYOUT_FRAGMENTINPUTACCOUTAMOUNT = 98;

  private static final int LAYOUT_FRAGMENTINSURANCELIST = 99;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW = 100;

  /**
   * Id 101 is the first one handled by internalGetViewDataBinding2; (101 - 1) / 50 = 2. Id 100,
   * just above, still gives 99 / 50 = 1 and stays in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW1 = 101;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW2 = 102;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW3 = 103;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE = 104;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT = 105;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT1 = 106;

  private static final int LAYOUT_FRAGMENTLOANINFORMATIONRESPONSE = 107;

  private static final int LAYOUT_FRAGMENTLOANINFORMATIONRESPONSENEW = 108;

  private static final int LAYOUT_FRAGMENTLONASCHEDULERESPONSE = 109;

  private static final int LAYOUT_FRAGMENTLONASCHEDULERESPONSENEW = 110;

  private static final int LAYOUT_FRAGMENTMORE1 = 111;

  private static final int LAYOUT_FRAGMENTNEA = 112;

  private static final int LAYOUT_FRAGMENTNOTICELISTDIALOG = 113;

  private static final int LAYOUT_FRAGMENTPATHAOPAYMENT = 114;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 115;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG = 116;

  private static final int LAYOUT_FRAGMENTPAYMENTDIALOGE = 117;

  private static final int LAYOUT_FRAGMENTPRODUCT = 118;

  private static final int LAYOUT_FRAGMENTRECEIVEMONEY = 119;

  private static final int LAYOUT_FRAGMENTRECEIVEDTRACKMONEY = 120;

  private static final int LAYOUT_FRAGMENTRECEIVERDETAILS = 121;

  private static final int LAYOUT_FRAGMENTREMITTANCE = 122;

  private static final int LAYOUT_FRAGMENTREMITTANCERESPONSE = 123;

  private static final int LAYOUT_FRAGMENTRESPONSE = 124;

  private static final int LAYOUT_FRAGMENTRESPONSENEW = 125;

  private static final int LAYOUT_FRAGMENTSAVEPAYMENT = 126;

  private static final int LAYOUT_FRAGMENTSEATTYPE = 127;

  private static final int LAYOUT_FRAGMENTSENDREMITMONEY = 128;

  private static final int LAYOUT_FRAGMENTSENDTRACKMONEY = 129;

  private static final int LAYOUT_FRAGMENTSENDERDETAILS = 130;

  private static final int LAYOUT_FRAGMENTSETREMINDER = 131;

  private static final int LAYOUT_FRAGMENTSETREMINDERNEW = 132;

  private static final int LAYOUT_FRAGMENTSTATEMENTLIST = 133;

  private static final int LAYOUT_FRAGMENTSUGGESTIONBOX = 134;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 135;

  private static final int LAYOUT_FRAGMENTTOOTLE = 136;

  private static final int LAYOUT_FRAGMENTTOOTLEPAYMENT = 137;

  private static final int LAYOUT_FRAGMENTTRACKMONEY = 138;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIS = 139;

  private static final int LAYOUT_ITEMAGENT = 140;

  private static final int LAYOUT_ITEMBANKINGSERVICENEWMBANK = 141;

  private static final int LAYOUT_ITEMROWACCOUNTLIST = 142;

  private static final int LAYOUT_ITEMROWACCOUNTLISTNEW = 143;

  private static final int LAYOUT_ITEMROWAMOUNT = 144;

  private static final int LAYOUT_ITEMROWBANKINGSERVICES = 145;

  private static final int LAYOUT_ITEMROWBINDING = 146;

  private static final int LAYOUT_ITEMROWBUSFLIGHTTICKET = 147;

  private static final int LAYOUT_ITEMROWCATAGORY = 148;

  private static final int LAYOUT_ITEMROWCATEGORYNEW = 149;

  private static final int LAYOUT_ITEMROWFAVRIOUTEACCOUNT = 150;

  /**
   * Id 151 is the first one handled by internalGetViewDataBinding3; (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMROWINSURANCELIST = 151;

  private static final int LAYOUT_ITEMROWLATESTACTIVITY = 152;

  private static final int LAYOUT_ITEMROWLATESTACTIVITYNEW = 153;

  private static final int LAYOUT_ITEMROWMOVIE = 154;

  private static final int LAYOUT_ITEMROWRECEIVETRACKMOINEY = 155;

  private static final int LAYOUT_ITEMROWREMITTANCE = 156;

  private static final int LAYOUT_ITEMROWSERVICES = 157;

  private static final int LAYOUT_ITEMROWSERVICESNEW = 158;

  private static final int LAYOUT_ITEMROWTICKET = 159;

  private static final int LAYOUT_LAYOURTOOLBARNEW = 160;

  private static final int LAYOUT_LAYOUTCREDITCARDBANKLIST = 161;

  private static final int LAYOUT_LAYOUTCUSTOMERDETAILS = 162;

  private static final int LAYOUT_LAYOUTHOMEACCOUNTDETAILS = 163;

  private static final int LAYOUT_LAYOUTSAMPLEDOWNLOAD = 164;

  private static final int LAYOUT_LAYOUTTOOLBAR = 165;

  private static final int LAYOUT_ROWBANKINGSERVICES = 166;

  private static final int LAYOUT_ROWTRANSACTION = 167;

  private static final int LAYOUT_ROWTRANSACTIONLIST = 168;

  private static final int LAYOUT_SAVEPAYMENTLIST = 169;

  private static final int LAYOUT_SNIPPETREMITCONFIRMATION = 170;

  private static final int LAYOUT_STATEMENTLISTITEM = 171;

  private static final int LAYOUT_TOOLBARLAYOUTBANK = 172;

  private static final int LAYOUT_TOOLBARLOGINITEMSNEW = 173;

  /**
   * This is the highest local id. It matches the 174 capacity of INTERNAL_LAYOUT_ID_LOOKUP. An id
   * of 201 or more would give (201 - 1) / 50 = 4, which has no helper, so getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_TOOLBARLOGINNEW = 174;

  /**
   * Sized for exactly the 174 layouts put in the static block below. It is keyed by R.layout id
   * and holds the local id. An absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // Each layout id is linked to its local constant exactly once. A layout left out here gets 0
    // from the lookup, so getDataBinder returns null for it even though a case exists for it
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_inquery_response, LAYOUT_ACTIVITYBALANCEINQUERYRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_branch, LAYOUT_ACTIVITYBANKBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_list, LAYOUT_ACTIVITYBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_payment, LAYOUT_ACTIVITYBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_seat_payment, LAYOUT_ACTIVITYBUSSEATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_qr_pay, LAYOUT_ACTIVITYCONFIRMQRPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us3, LAYOUT_ACTIVITYCONTACTUS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coop_deposit, LAYOUT_ACTIVITYCOOPDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_calculator, LAYOUT_ACTIVITYDISCOUNTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favrioute_account, LAYOUT_ACTIVITYFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_agent, LAYOUT_ACTIVITYFINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forex_nnepse_activiy, LAYOUT_ACTIVITYFOREXNNEPSEACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_view_graph_and_statement, LAYOUT_ACTIVITYFULLVIEWGRAPHANDSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_list, LAYOUT_ACTIVITYGATEWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_webview, LAYOUT_ACTIVITYINAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insuracnce_activirty, LAYOUT_ACTIVITYINSURACNCEACTIVIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insuracnge_payment_conatiner, LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_fund, LAYOUT_ACTIVITYLOADFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locate, LAYOUT_ACTIVITYLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_list, LAYOUT_ACTIVITYMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_payment, LAYOUT_ACTIVITYMARKETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moble_top_up, LAYOUT_ACTIVITYMOBLETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_n_services, LAYOUT_ACTIVITYOFFERNSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details_activirty, LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_succesful, LAYOUT_ACTIVITYPAYMENTSUCCESFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_n_services, LAYOUT_ACTIVITYPRODUCTNSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_money, LAYOUT_ACTIVITYRECEIVEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_money_details, LAYOUT_ACTIVITYRECEIVEMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user, LAYOUT_ACTIVITYREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance, LAYOUT_ACTIVITYREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_dashboard, LAYOUT_ACTIVITYREMITTANCEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_flavors, LAYOUT_ACTIVITYREMITTANCEFLAVORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_list_activty, LAYOUT_ACTIVITYREMITTANCELISTACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_response, LAYOUT_ACTIVITYREMITTANCERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_account, LAYOUT_ACTIVITYREQUESTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loan, LAYOUT_ACTIVITYREQUESTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_remitt, LAYOUT_ACTIVITYREQUESTREMITT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride, LAYOUT_ACTIVITYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_counter, LAYOUT_ACTIVITYSELECTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_district, LAYOUT_ACTIVITYSELECTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money2, LAYOUT_ACTIVITYSENDMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money3, LAYOUT_ACTIVITYSENDMONEY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_remit, LAYOUT_ACTIVITYSENDREMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_validation, LAYOUT_ACTIVITYSETTINGVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_result_remitt, LAYOUT_ACTIVITYSHOWRESULTREMITT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestionbox, LAYOUT_ACTIVITYSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_dashboard, LAYOUT_ACTIVITYTICKETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_details_activiy, LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_nea, LAYOUT_ACTIVITYTOPUPNEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_money, LAYOUT_ACTIVITYTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_payment_fragment, LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_list, LAYOUT_ACTIVITYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bus_select, LAYOUT_ADAPTERBUSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_qr_companions, LAYOUT_ADAPTERLISTQRCOMPANIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_view, LAYOUT_CASHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_list, LAYOUT_COMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ticket, LAYOUT_CONTENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar1, LAYOUT_CUSTOMTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_list, LAYOUT_DETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bus_seat, LAYOUT_DIALOGSELECTBUSSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_detail, LAYOUT_DIALOGTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_filter_transaction, LAYOUT_DIALOGUEFILTERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_list, LAYOUT_DISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_transfer_fragments_details, LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_list, LAYOUT_FRAGMENTBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment, LAYOUT_FRAGMENTBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment_details, LAYOUT_FRAGMENTBROKERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_payment, LAYOUT_FRAGMENTBUSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_back, LAYOUT_FRAGMENTCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_page, LAYOUT_FRAGMENTCONFIRMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_payment_details, LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datapack_payment, LAYOUT_FRAGMENTDATAPACKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment, LAYOUT_FRAGMENTDEMATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment1, LAYOUT_FRAGMENTDEMATPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download, LAYOUT_FRAGMENTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_dialog, LAYOUT_FRAGMENTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_agent, LAYOUT_FRAGMENTFINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_selection_new, LAYOUT_FRAGMENTFLIGHTSELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_government_payment, LAYOUT_FRAGMENTGOVERNMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_dialog, LAYOUT_FRAGMENTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_accout_amount, LAYOUT_FRAGMENTINPUTACCOUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_list, LAYOUT_FRAGMENTINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view, LAYOUT_FRAGMENTINSURANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view1, LAYOUT_FRAGMENTINSURANCEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view2, LAYOUT_FRAGMENTINSURANCEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view3, LAYOUT_FRAGMENTINSURANCEVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view_prabhu_non_life, LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment, LAYOUT_FRAGMENTINTERNETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment1, LAYOUT_FRAGMENTINTERNETPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_information_response, LAYOUT_FRAGMENTLOANINFORMATIONRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_information_response_new, LAYOUT_FRAGMENTLOANINFORMATIONRESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lona_schedule_response, LAYOUT_FRAGMENTLONASCHEDULERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lona_schedule_response_new, LAYOUT_FRAGMENTLONASCHEDULERESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more1, LAYOUT_FRAGMENTMORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nea, LAYOUT_FRAGMENTNEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list_dialog, LAYOUT_FRAGMENTNOTICELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathao_payment, LAYOUT_FRAGMENTPATHAOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details_dialog, LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_dialoge, LAYOUT_FRAGMENTPAYMENTDIALOGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_money, LAYOUT_FRAGMENTRECEIVEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_track_money, LAYOUT_FRAGMENTRECEIVEDTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiver_details, LAYOUT_FRAGMENTRECEIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance, LAYOUT_FRAGMENTREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance_response, LAYOUT_FRAGMENTREMITTANCERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_response, LAYOUT_FRAGMENTRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_response_new, LAYOUT_FRAGMENTRESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_payment, LAYOUT_FRAGMENTSAVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_type, LAYOUT_FRAGMENTSEATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_remit_money, LAYOUT_FRAGMENTSENDREMITMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_track_money, LAYOUT_FRAGMENTSENDTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sender_details, LAYOUT_FRAGMENTSENDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_reminder, LAYOUT_FRAGMENTSETREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_remindernew, LAYOUT_FRAGMENTSETREMINDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_list, LAYOUT_FRAGMENTSTATEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestionbox, LAYOUT_FRAGMENTSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tootle, LAYOUT_FRAGMENTTOOTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tootle_payment, LAYOUT_FRAGMENTTOOTLEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_money, LAYOUT_FRAGMENTTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_detais, LAYOUT_FRAGMENTTRANSACTIONDETAIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent, LAYOUT_ITEMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banking_service_new_mbank, LAYOUT_ITEMBANKINGSERVICENEWMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_list, LAYOUT_ITEMROWACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_list_new, LAYOUT_ITEMROWACCOUNTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_amount, LAYOUT_ITEMROWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_banking_services, LAYOUT_ITEMROWBANKINGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_binding, LAYOUT_ITEMROWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_bus_flight_ticket, LAYOUT_ITEMROWBUSFLIGHTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_catagory, LAYOUT_ITEMROWCATAGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_category_new, LAYOUT_ITEMROWCATEGORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_favrioute_account, LAYOUT_ITEMROWFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_insurance_list, LAYOUT_ITEMROWINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_latest_activity, LAYOUT_ITEMROWLATESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_latest_activity_new, LAYOUT_ITEMROWLATESTACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_movie, LAYOUT_ITEMROWMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_receive_track_moiney, LAYOUT_ITEMROWRECEIVETRACKMOINEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_remittance, LAYOUT_ITEMROWREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_services, LAYOUT_ITEMROWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_services_new, LAYOUT_ITEMROWSERVICESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_ticket, LAYOUT_ITEMROWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layour_toolbar_new, LAYOUT_LAYOURTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_bank_list, LAYOUT_LAYOUTCREDITCARDBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_details, LAYOUT_LAYOUTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_account_details, LAYOUT_LAYOUTHOMEACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sampledownload, LAYOUT_LAYOUTSAMPLEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banking_services, LAYOUT_ROWBANKINGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_list, LAYOUT_ROWTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savepayment_list, LAYOUT_SAVEPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snippet_remit_confirmation, LAYOUT_SNIPPETREMITCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statement_list_item, LAYOUT_STATEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_bank, LAYOUT_TOOLBARLAYOUTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login_itemsnew, LAYOUT_TOOLBARLOGINITEMSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_login_new, LAYOUT_TOOLBARLOGINNEW);
  }

  /**
   * Builds the binding for a single inflated root view. The view's tag must be the
   * "layout/<name>_0" string for the layout asked for, or for a configuration variant that has its
   * own case. A missing tag throws a RuntimeException, and an unexpected tag throws an
   * IllegalArgumentException. A layoutId that is not in the table returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This turns the resource id into a local id from 1 to 174. An unknown layoutId gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong to this module, so the method skips the tag check and
    // returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. This way, views from other
      // modules are never required to carry a tag.
      final Object tag = view.getTag();
      // A root view without a tag fails here, before any case is tried. Every case below expects a
      // string tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1 to 50 are handled in this switch. Each case either returns a new binding or throws,
      // so only ids above 50 reach the block split below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCEINQUERYRESPONSE: {
          // The literal is the receiver of equals. A tag of another type, or with a different
          // layout name, therefore compares false and reaches the throw, not a ClassCastException.
          // The "_0" suffix and the "layout/" folder prefix must match the tag exactly; a tag from
          // any other resource folder is rejected here.
          if ("layout/activity_balance_inquery_response_0".equals(tag)) {
            return new ActivityBalanceInqueryResponseBindingImpl(component, view);
          }
          // The received tag is included in the message, so a mismatch between the layout id and
          // the inflated view shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_balance_inquery_response is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKBRANCH: {
          if ("layout/activity_bank_branch_0".equals(tag)) {
            return new ActivityBankBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERLIST: {
          if ("layout/activity_broker_list_0".equals(tag)) {
            return new ActivityBrokerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROKERPAYMENT: {
          if ("layout/activity_broker_payment_0".equals(tag)) {
            return new ActivityBrokerPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSEATPAYMENT: {
          if ("layout/activity_bus_seat_payment_0".equals(tag)) {
            return new ActivityBusSeatPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_seat_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMQRPAY: {
          if ("layout/activity_confirm_qr_pay_0".equals(tag)) {
            return new ActivityConfirmQrPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_qr_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS3: {
          if ("layout/activity_contact_us3_0".equals(tag)) {
            return new ActivityContactUs3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOPDEPOSIT: {
          if ("layout/activity_coop_deposit_0".equals(tag)) {
            return new ActivityCoopDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coop_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITCARD: {
          if ("layout/activity_credit_card_0".equals(tag)) {
            return new ActivityCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTCALCULATOR: {
          if ("layout/activity_discount_calculator_0".equals(tag)) {
            return new ActivityDiscountCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVRIOUTEACCOUNT: {
          if ("layout/activity_favrioute_account_0".equals(tag)) {
            return new ActivityFavriouteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favrioute_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDAGENT: {
          if ("layout/activity_find_agent_0".equals(tag)) {
            return new ActivityFindAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREXNNEPSEACTIVIY: {
          if ("layout/activity_forex_nnepse_activiy_0".equals(tag)) {
            return new ActivityForexNnepseActiviyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forex_nnepse_activiy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIEWGRAPHANDSTATEMENT: {
          if ("layout/activity_full_view_graph_and_statement_0".equals(tag)) {
            return new ActivityFullViewGraphAndStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_view_graph_and_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYLIST: {
          if ("layout/activity_gateway_list_0".equals(tag)) {
            return new ActivityGatewayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINAPPWEBVIEW: {
          if ("layout/activity_in_app_webview_0".equals(tag)) {
            return new ActivityInAppWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_app_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURACNCEACTIVIRTY: {
          if ("layout/activity_insuracnce_activirty_0".equals(tag)) {
            return new ActivityInsuracnceActivirtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insuracnce_activirty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER: {
          if ("layout/activity_insuracnge_payment_conatiner_0".equals(tag)) {
            return new ActivityInsuracngePaymentConatinerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insuracnge_payment_conatiner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADFUND: {
          if ("layout/activity_load_fund_0".equals(tag)) {
            return new ActivityLoadFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATE: {
          if ("layout/activity_locate_0".equals(tag)) {
            return new ActivityLocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETLIST: {
          if ("layout/activity_market_list_0".equals(tag)) {
            return new ActivityMarketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETPAYMENT: {
          if ("layout/activity_market_payment_0".equals(tag)) {
            return new ActivityMarketPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBLETOPUP: {
          if ("layout/activity_moble_top_up_0".equals(tag)) {
            return new ActivityMobleTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moble_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERNSERVICES: {
          if ("layout/activity_offer_n_services_0".equals(tag)) {
            return new ActivityOfferNServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_n_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY: {
          if ("layout/activity_payment_details_activirty_0".equals(tag)) {
            return new ActivityPaymentDetailsActivirtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details_activirty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESFUL: {
          if ("layout/activity_payment_succesful_0".equals(tag)) {
            return new ActivityPaymentSuccesfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_succesful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTNSERVICES: {
          if ("layout/activity_product_n_services_0".equals(tag)) {
            return new ActivityProductNServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_n_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEMONEY: {
          if ("layout/activity_receive_money_0".equals(tag)) {
            return new ActivityReceiveMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEMONEYDETAILS: {
          if ("layout/activity_receive_money_details_0".equals(tag)) {
            return new ActivityReceiveMoneyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_money_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERUSER: {
          if ("layout/activity_register_user_0".equals(tag)) {
            return new ActivityRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCE: {
          if ("layout/activity_remittance_0".equals(tag)) {
            return new ActivityRemittanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCEDASHBOARD: {
          if ("layout/activity_remittance_dashboard_0".equals(tag)) {
            return new ActivityRemittanceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCEFLAVORS: {
          if ("layout/activity_remittance_flavors_0".equals(tag)) {
            return new ActivityRemittanceFlavorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance_flavors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCELISTACTIVTY: {
          if ("layout/activity_remittance_list_activty_0".equals(tag)) {
            return new ActivityRemittanceListActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance_list_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMITTANCERESPONSE: {
          if ("layout/activity_remittance_response_0".equals(tag)) {
            return new ActivityRemittanceResponseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remittance_response is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTACCOUNT: {
          if ("layout/activity_request_account_0".equals(tag)) {
            return new ActivityRequestAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTLOAN: {
          if ("layout/activity_request_loan_0".equals(tag)) {
            return new ActivityRequestLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTREMITT: {
          if ("layout/activity_request_remitt_0".equals(tag)) {
            return new ActivityRequestRemittBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_remitt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDE: {
          if ("layout/activity_ride_0".equals(tag)) {
            return new ActivityRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTER: {
          if ("layout/activity_select_counter_0".equals(tag)) {
            return new ActivitySelectCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDISTRICT: {
          if ("layout/activity_select_district_0".equals(tag)) {
            return new ActivitySelectDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_district is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEY2: {
          if ("layout/activity_send_money2_0".equals(tag)) {
            return new ActivitySendMoney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMONEY3: {
          if ("layout/activity_send_money3_0".equals(tag)) {
            return new ActivitySendMoney3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_money3 is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are split across helpers in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked values for (localizedLayoutId - 1) / 50: id 51 gives 1, id 100 gives 1, id 101
      // gives 2, id 150 gives 2, id 151 gives 3 and id 174 gives 3. Index 0 has no case here,
      // because ids 1 to 50 have already returned or thrown above.
      switch(index) {
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached for a layoutId not in this module, or for a local id whose helper has no
    // matching case.
    return null;
  }

  /**
   * This covers local ids 51 to 100. It is called with a non-null tag that getDataBinder has
   * already checked. A constant moved out of this range must also move its case to the helper for
   * its new block, or the lookup will return null for it.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case here returns or throws. Falling out of the switch happens only if a local id from
    // 51 to 100 has no case.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYSENDREMIT: {
        if ("layout/activity_send_remit_0".equals(tag)) {
          return new ActivitySendRemitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_remit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELIST: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGVALIDATION: {
        if ("layout/activity_setting_validation_0".equals(tag)) {
          return new ActivitySettingValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUPPASSWORD: {
        if ("layout/activity_setup_password_0".equals(tag)) {
          return new ActivitySetupPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWRESULTREMITT: {
        if ("layout/activity_show_result_remitt_0".equals(tag)) {
          return new ActivityShowResultRemittBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_result_remitt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONBOX: {
        if ("layout/activity_suggestionbox_0".equals(tag)) {
          return new ActivitySuggestionboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestionbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDASHBOARD: {
        if ("layout/activity_ticket_dashboard_0".equals(tag)) {
          return new ActivityTicketDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY: {
        if ("layout/activity_top_up_details_activiy_0".equals(tag)) {
          return new ActivityTopUpDetailsActiviyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_details_activiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPNEA: {
        if ("layout/activity_top_up_nea_0".equals(tag)) {
          return new ActivityTopUpNeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_nea is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKMONEY: {
        if ("layout/activity_track_money_0".equals(tag)) {
          return new ActivityTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT: {
        if ("layout/activity_traffic_payment_fragment_0".equals(tag)) {
          return new ActivityTrafficPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONLIST: {
        if ("layout/activity_transaction_list_0".equals(tag)) {
          return new ActivityTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUSSELECT: {
        if ("layout/adapter_bus_select_0".equals(tag)) {
          return new AdapterBusSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bus_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTQRCOMPANIONS: {
        if ("layout/adapter_list_qr_companions_0".equals(tag)) {
          return new AdapterListQrCompanionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_list_qr_companions is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHVIEW: {
        if ("layout/cash_view_0".equals(tag)) {
          return new CashViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYLIST: {
        if ("layout/company_list_0".equals(tag)) {
          return new CompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTICKET: {
        if ("layout/content_ticket_0".equals(tag)) {
          return new ContentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR1: {
        if ("layout/custom_toolbar1_0".equals(tag)) {
          return new CustomToolbar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSLIST: {
        if ("layout/details_list_0".equals(tag)) {
          return new DetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBUSSEAT: {
        if ("layout/dialog_select_bus_seat_0".equals(tag)) {
          return new DialogSelectBusSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bus_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSACTIONDETAIL: {
        if ("layout/dialog_transaction_detail_0".equals(tag)) {
          return new DialogTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUEFILTERTRANSACTION: {
        if ("layout/dialogue_filter_transaction_0".equals(tag)) {
          return new DialogueFilterTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogue_filter_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DISTRICTLIST: {
        if ("layout/district_list_0".equals(tag)) {
          return new DistrictListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for district_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS: {
        if ("layout/fragment_blank_transfer_fragments_details_0".equals(tag)) {
          return new FragmentBlankTransferFragmentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_transfer_fragments_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERLIST: {
        if ("layout/fragment_broker_list_0".equals(tag)) {
          return new FragmentBrokerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPAYMENT: {
        if ("layout/fragment_broker_payment_0".equals(tag)) {
          return new FragmentBrokerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPAYMENTDETAILS: {
        if ("layout/fragment_broker_payment_details_0".equals(tag)) {
          return new FragmentBrokerPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSPAYMENT: {
        if ("layout/fragment_bus_payment_0".equals(tag)) {
          return new FragmentBusPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bus_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHBACK: {
        if ("layout/fragment_cash_back_0".equals(tag)) {
          return new FragmentCashBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATIONPAGE: {
        if ("layout/fragment_confirmation_page_0".equals(tag)) {
          return new FragmentConfirmationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tag)) {
          return new FragmentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS: {
        if ("layout/fragment_credit_card_payment_details_0".equals(tag)) {
          return new FragmentCreditCardPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAPACKPAYMENT: {
        if ("layout/fragment_datapack_payment_0".equals(tag)) {
          return new FragmentDatapackPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datapack_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMATPAYMENT: {
        if ("layout/fragment_demat_payment_0".equals(tag)) {
          return new FragmentDematPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demat_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMATPAYMENT1: {
        if ("layout/fragment_demat_payment1_0".equals(tag)) {
          return new FragmentDematPayment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demat_payment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEDOWNLOAD: {
        if ("layout/fragment_file_download_0".equals(tag)) {
          return new FragmentFileDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERDIALOG: {
        if ("layout/fragment_filter_dialog_0".equals(tag)) {
          return new FragmentFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDAGENT: {
        if ("layout/fragment_find_agent_0".equals(tag)) {
          return new FragmentFindAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTSELECTIONNEW: {
        if ("layout/fragment_flight_selection_new_0".equals(tag)) {
          return new FragmentFlightSelectionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_selection_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVERNMENTPAYMENT: {
        if ("layout/fragment_government_payment_0".equals(tag)) {
          return new FragmentGovernmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_government_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFODIALOG: {
        if ("layout/fragment_info_dialog_0".equals(tag)) {
          return new FragmentInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTACCOUTAMOUNT: {
        if ("layout/fragment_input_accout_amount_0".equals(tag)) {
          return new FragmentInputAccoutAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_accout_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCELIST: {
        if ("layout/fragment_insurance_list_0".equals(tag)) {
          return new FragmentInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW: {
        if ("layout/fragment_insurance_view_0".equals(tag)) {
          return new FragmentInsuranceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view is invalid. Received: " + tag);
      }
    }
    // This null is returned only when a local id in this block has no case, so the caller returns
    // null as well.
    return null;
  }

  /**
   * This covers local ids 101 to 150. It has the same tag rules as internalGetViewDataBinding1.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids 101 to 150 must each have a case in this switch. Any id in that range without one falls
    // through to null.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTINSURANCEVIEW1: {
        if ("layout/fragment_insurance_view1_0".equals(tag)) {
          return new FragmentInsuranceView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW2: {
        if ("layout/fragment_insurance_view2_0".equals(tag)) {
          return new FragmentInsuranceView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW3: {
        if ("layout/fragment_insurance_view3_0".equals(tag)) {
          return new FragmentInsuranceView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE: {
        if ("layout/fragment_insurance_view_prabhu_non_life_0".equals(tag)) {
          return new FragmentInsuranceViewPrabhuNonLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view_prabhu_non_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPAYMENT: {
        if ("layout/fragment_internet_payment_0".equals(tag)) {
          return new FragmentInternetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPAYMENT1: {
        if ("layout/fragment_internet_payment1_0".equals(tag)) {
          return new FragmentInternetPayment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_payment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANINFORMATIONRESPONSE: {
        if ("layout/fragment_loan_information_response_0".equals(tag)) {
          return new FragmentLoanInformationResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_information_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANINFORMATIONRESPONSENEW: {
        if ("layout/fragment_loan_information_response_new_0".equals(tag)) {
          return new FragmentLoanInformationResponseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_information_response_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONASCHEDULERESPONSE: {
        if ("layout/fragment_lona_schedule_response_0".equals(tag)) {
          return new FragmentLonaScheduleResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lona_schedule_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONASCHEDULERESPONSENEW: {
        if ("layout/fragment_lona_schedule_response_new_0".equals(tag)) {
          return new FragmentLonaScheduleResponseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lona_schedule_response_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE1: {
        if ("layout/fragment_more1_0".equals(tag)) {
          return new FragmentMore1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEA: {
        if ("layout/fragment_nea_0".equals(tag)) {
          return new FragmentNeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICELISTDIALOG: {
        if ("layout/fragment_notice_list_dialog_0".equals(tag)) {
          return new FragmentNoticeListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHAOPAYMENT: {
        if ("layout/fragment_pathao_payment_0".equals(tag)) {
          return new FragmentPathaoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathao_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
        if ("layout/fragment_payment_confirmation_0".equals(tag)) {
          return new FragmentPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG: {
        if ("layout/fragment_payment_details_dialog_0".equals(tag)) {
          return new FragmentPaymentDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDIALOGE: {
        if ("layout/fragment_payment_dialoge_0".equals(tag)) {
          return new FragmentPaymentDialogeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_dialoge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEMONEY: {
        if ("layout/fragment_receive_money_0".equals(tag)) {
          return new FragmentReceiveMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDTRACKMONEY: {
        if ("layout/fragment_received_track_money_0".equals(tag)) {
          return new FragmentReceivedTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVERDETAILS: {
        if ("layout/fragment_receiver_details_0".equals(tag)) {
          return new FragmentReceiverDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMITTANCE: {
        if ("layout/fragment_remittance_0".equals(tag)) {
          return new FragmentRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMITTANCERESPONSE: {
        if ("layout/fragment_remittance_response_0".equals(tag)) {
          return new FragmentRemittanceResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remittance_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONSE: {
        if ("layout/fragment_response_0".equals(tag)) {
          return new FragmentResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONSENEW: {
        if ("layout/fragment_response_new_0".equals(tag)) {
          return new FragmentResponseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_response_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEPAYMENT: {
        if ("layout/fragment_save_payment_0".equals(tag)) {
          return new FragmentSavePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEATTYPE: {
        if ("layout/fragment_seat_type_0".equals(tag)) {
          return new FragmentSeatTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seat_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDREMITMONEY: {
        if ("layout/fragment_send_remit_money_0".equals(tag)) {
          return new FragmentSendRemitMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_remit_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDTRACKMONEY: {
        if ("layout/fragment_send_track_money_0".equals(tag)) {
          return new FragmentSendTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDERDETAILS: {
        if ("layout/fragment_sender_details_0".equals(tag)) {
          return new FragmentSenderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sender_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETREMINDER: {
        if ("layout/fragment_set_reminder_0".equals(tag)) {
          return new FragmentSetReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETREMINDERNEW: {
        if ("layout/fragment_set_remindernew_0".equals(tag)) {
          return new FragmentSetRemindernewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_remindernew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTLIST: {
        if ("layout/fragment_statement_list_0".equals(tag)) {
          return new FragmentStatementListBindingImpl(component, view);
        }
        // This layout has a landscape variant. Its root tag carries the "layout-land/" folder, and
        // it gets its own binding class while sharing the layout id and local id. Both tags have
        // to be accepted, or inflating in either orientation throws.
        if ("layout-land/fragment_statement_list_0".equals(tag)) {
          return new FragmentStatementListBindingLandImpl(component, view);
        }
        // This throws only if the tag matches neither the portrait nor the landscape form.
        throw new IllegalArgumentException("The tag for fragment_statement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTIONBOX: {
        if ("layout/fragment_suggestionbox_0".equals(tag)) {
          return new FragmentSuggestionboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestionbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOTLE: {
        if ("layout/fragment_tootle_0".equals(tag)) {
          return new FragmentTootleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tootle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOTLEPAYMENT: {
        if ("layout/fragment_tootle_payment_0".equals(tag)) {
          return new FragmentTootlePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tootle_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKMONEY: {
        if ("layout/fragment_track_money_0".equals(tag)) {
          return new FragmentTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAIS: {
        if ("layout/fragment_transaction_detais_0".equals(tag)) {
          return new FragmentTransactionDetaisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detais is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENT: {
        if ("layout/item_agent_0".equals(tag)) {
          return new ItemAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKINGSERVICENEWMBANK: {
        if ("layout/item_banking_service_new_mbank_0".equals(tag)) {
          return new ItemBankingServiceNewMbankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banking_service_new_mbank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWACCOUNTLIST: {
        if ("layout/item_row_account_list_0".equals(tag)) {
          return new ItemRowAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWACCOUNTLISTNEW: {
        if ("layout/item_row_account_list_new_0".equals(tag)) {
          return new ItemRowAccountListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_account_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWAMOUNT: {
        if ("layout/item_row_amount_0".equals(tag)) {
          return new ItemRowAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBANKINGSERVICES: {
        if ("layout/item_row_banking_services_0".equals(tag)) {
          return new ItemRowBankingServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_banking_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBINDING: {
        if ("layout/item_row_binding_0".equals(tag)) {
          return new ItemRowBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBUSFLIGHTTICKET: {
        if ("layout/item_row_bus_flight_ticket_0".equals(tag)) {
          return new ItemRowBusFlightTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_bus_flight_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWCATAGORY: {
        if ("layout/item_row_catagory_0".equals(tag)) {
          return new ItemRowCatagoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_catagory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWCATEGORYNEW: {
        if ("layout/item_row_category_new_0".equals(tag)) {
          return new ItemRowCategoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_category_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWFAVRIOUTEACCOUNT: {
        if ("layout/item_row_favrioute_account_0".equals(tag)) {
          return new ItemRowFavriouteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_favrioute_account is invalid. Received: " + tag);
      }
    }
    // This null is returned only when a local id in this block has no case.
    return null;
  }

  /**
   * This covers local ids 151 to 174, the last partial block of 24. A new layout numbered 175 to
   * 200 would also land here, because (175 - 1) / 50 = 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases run in local id order up to the highest id, 174.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMROWINSURANCELIST: {
        if ("layout/item_row_insurance_list_0".equals(tag)) {
          return new ItemRowInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_insurance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWLATESTACTIVITY: {
        if ("layout/item_row_latest_activity_0".equals(tag)) {
          return new ItemRowLatestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_latest_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWLATESTACTIVITYNEW: {
        if ("layout/item_row_latest_activity_new_0".equals(tag)) {
          return new ItemRowLatestActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_latest_activity_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWMOVIE: {
        if ("layout/item_row_movie_0".equals(tag)) {
          return new ItemRowMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWRECEIVETRACKMOINEY: {
        if ("layout/item_row_receive_track_moiney_0".equals(tag)) {
          return new ItemRowReceiveTrackMoineyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_receive_track_moiney is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWREMITTANCE: {
        if ("layout/item_row_remittance_0".equals(tag)) {
          return new ItemRowRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWSERVICES: {
        if ("layout/item_row_services_0".equals(tag)) {
          return new ItemRowServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWSERVICESNEW: {
        if ("layout/item_row_services_new_0".equals(tag)) {
          return new ItemRowServicesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_services_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWTICKET: {
        if ("layout/item_row_ticket_0".equals(tag)) {
          return new ItemRowTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOURTOOLBARNEW: {
        if ("layout/layour_toolbar_new_0".equals(tag)) {
          return new LayourToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layour_toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDBANKLIST: {
        if ("layout/layout_credit_card_bank_list_0".equals(tag)) {
          return new LayoutCreditCardBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_card_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERDETAILS: {
        if ("layout/layout_customer_details_0".equals(tag)) {
          return new LayoutCustomerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEACCOUNTDETAILS: {
        if ("layout/layout_home_account_details_0".equals(tag)) {
          return new LayoutHomeAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAMPLEDOWNLOAD: {
        if ("layout/layout_sampledownload_0".equals(tag)) {
          return new LayoutSampledownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sampledownload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANKINGSERVICES: {
        if ("layout/row_banking_services_0".equals(tag)) {
          return new RowBankingServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banking_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTION: {
        if ("layout/row_transaction_0".equals(tag)) {
          return new RowTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONLIST: {
        if ("layout/row_transaction_list_0".equals(tag)) {
          return new RowTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEPAYMENTLIST: {
        if ("layout/savepayment_list_0".equals(tag)) {
          return new SavepaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for savepayment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SNIPPETREMITCONFIRMATION: {
        if ("layout/snippet_remit_confirmation_0".equals(tag)) {
          return new SnippetRemitConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snippet_remit_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_STATEMENTLISTITEM: {
        if ("layout/statement_list_item_0".equals(tag)) {
          return new StatementListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statement_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUTBANK: {
        if ("layout/toolbar_layout_bank_0".equals(tag)) {
          return new ToolbarLayoutBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLOGINITEMSNEW: {
        if ("layout/toolbar_login_itemsnew_0".equals(tag)) {
          return new ToolbarLoginItemsnewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_login_itemsnew is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLOGINNEW: {
        if ("layout/toolbar_login_new_0".equals(tag)) {
          return new ToolbarLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_login_new is invalid. Received: " + tag);
      }
    }
    // This null is returned only when a local id from 151 to 174 has no case.
    return null;
  }

  /**
   * This overload takes several root views. A null or empty array returns null before any lookup.
   * For a layout of this module, the first view must carry a tag, or a RuntimeException is thrown.
   * In every path that gets past that check, this method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here avoids indexing views[0] on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the zero check are the same as in the single-view overload. Unknown layouts
    // skip the tag requirement.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. A null tag or an unknown tag both return
   * 0, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard returns before the map lookup, so a null tag never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null. Unboxing that null would throw,
    // which is why the null is checked on the next line before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout-land/fragment_statement_list_0" and "layout/fragment_statement_list_0" both
    // return R.layout.fragment_statement_list.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. An id with no entry returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the binding mappers of the libraries this module builds on, alongside this one. A new
   * list is built on every call, holding new mapper instances each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rajat.pdfviewer.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is the table of binding variable names behind convertBrIdToString. The keys are variable
   * ids from 0 to 5, and the values are the variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for the "_all" entry. Real variable names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "receivemodel");
      sKeys.put(2, "bankingeservice");
      sKeys.put(3, "paymentdetailModel");
      sKeys.put(4, "topupmodel");
      sKeys.put(5, "receivemoneydetails");
    }
  }

  /**
   * This is the table behind getLayoutId. It maps each root-view tag string to its R.layout id. It
   * has 175 entries for 174 layouts, because fragment_statement_list has both a portrait tag and a
   * landscape tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 175 equals the number of tag entries put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      sKeys.put("layout/activity_balance_inquery_response_0", com.nornerix.mbankcore.R.layout.activity_balance_inquery_response);
      sKeys.put("layout/activity_bank_branch_0", com.nornerix.mbankcore.R.layout.activity_bank_branch);
      sKeys.put("layout/activity_bank_list_0", com.nornerix.mbankcore.R.layout.activity_bank_list);
      sKeys.put("layout/activity_broker_list_0", com.nornerix.mbankcore.R.layout.activity_broker_list);
      sKeys.put("layout/activity_broker_payment_0", com.nornerix.mbankcore.R.layout.activity_broker_payment);
      sKeys.put("layout/activity_bus_seat_payment_0", com.nornerix.mbankcore.R.layout.activity_bus_seat_payment);
      sKeys.put("layout/activity_charge_0", com.nornerix.mbankcore.R.layout.activity_charge);
      sKeys.put("layout/activity_confirm_qr_pay_0", com.nornerix.mbankcore.R.layout.activity_confirm_qr_pay);
      sKeys.put("layout/activity_contact_us3_0", com.nornerix.mbankcore.R.layout.activity_contact_us3);
      sKeys.put("layout/activity_coop_deposit_0", com.nornerix.mbankcore.R.layout.activity_coop_deposit);
      sKeys.put("layout/activity_credit_card_0", com.nornerix.mbankcore.R.layout.activity_credit_card);
      sKeys.put("layout/activity_discount_calculator_0", com.nornerix.mbankcore.R.layout.activity_discount_calculator);
      sKeys.put("layout/activity_download_0", com.nornerix.mbankcore.R.layout.activity_download);
      sKeys.put("layout/activity_favourite_0", com.nornerix.mbankcore.R.layout.activity_favourite);
      sKeys.put("layout/activity_favrioute_account_0", com.nornerix.mbankcore.R.layout.activity_favrioute_account);
      sKeys.put("layout/activity_find_agent_0", com.nornerix.mbankcore.R.layout.activity_find_agent);
      sKeys.put("layout/activity_forex_nnepse_activiy_0", com.nornerix.mbankcore.R.layout.activity_forex_nnepse_activiy);
      sKeys.put("layout/activity_full_view_graph_and_statement_0", com.nornerix.mbankcore.R.layout.activity_full_view_graph_and_statement);
      sKeys.put("layout/activity_gateway_list_0", com.nornerix.mbankcore.R.layout.activity_gateway_list);
      sKeys.put("layout/activity_in_app_webview_0", com.nornerix.mbankcore.R.layout.activity_in_app_webview);
      sKeys.put("layout/activity_insuracnce_activirty_0", com.nornerix.mbankcore.R.layout.activity_insuracnce_activirty);
      sKeys.put("layout/activity_insuracnge_payment_conatiner_0", com.nornerix.mbankcore.R.layout.activity_insuracnge_payment_conatiner);
      sKeys.put("layout/activity_load_fund_0", com.nornerix.mbankcore.R.layout.activity_load_fund);
      sKeys.put("layout/activity_locate_0", com.nornerix.mbankcore.R.layout.activity_locate);
      sKeys.put("layout/activity_market_list_0", com.nornerix.mbankcore.R.layout.activity_market_list);
      sKeys.put("layout/activity_market_payment_0", com.nornerix.mbankcore.R.layout.activity_market_payment);
      sKeys.put("layout/activity_moble_top_up_0", com.nornerix.mbankcore.R.layout.activity_moble_top_up);
      sKeys.put("layout/activity_notice_0", com.nornerix.mbankcore.R.layout.activity_notice);
      sKeys.put("layout/activity_offer_n_services_0", com.nornerix.mbankcore.R.layout.activity_offer_n_services);
      sKeys.put("layout/activity_payment_details_activirty_0", com.nornerix.mbankcore.R.layout.activity_payment_details_activirty);
      sKeys.put("layout/activity_payment_succesful_0", com.nornerix.mbankcore.R.layout.activity_payment_succesful);
      sKeys.put("layout/activity_pdf_viewer_0", com.nornerix.mbankcore.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_product_n_services_0", com.nornerix.mbankcore.R.layout.activity_product_n_services);
      sKeys.put("layout/activity_receive_money_0", com.nornerix.mbankcore.R.layout.activity_receive_money);
      sKeys.put("layout/activity_receive_money_details_0", com.nornerix.mbankcore.R.layout.activity_receive_money_details);
      sKeys.put("layout/activity_register_user_0", com.nornerix.mbankcore.R.layout.activity_register_user);
      sKeys.put("layout/activity_remittance_0", com.nornerix.mbankcore.R.layout.activity_remittance);
      sKeys.put("layout/activity_remittance_dashboard_0", com.nornerix.mbankcore.R.layout.activity_remittance_dashboard);
      sKeys.put("layout/activity_remittance_flavors_0", com.nornerix.mbankcore.R.layout.activity_remittance_flavors);
      sKeys.put("layout/activity_remittance_list_activty_0", com.nornerix.mbankcore.R.layout.activity_remittance_list_activty);
      sKeys.put("layout/activity_remittance_response_0", com.nornerix.mbankcore.R.layout.activity_remittance_response);
      sKeys.put("layout/activity_request_account_0", com.nornerix.mbankcore.R.layout.activity_request_account);
      sKeys.put("layout/activity_request_loan_0", com.nornerix.mbankcore.R.layout.activity_request_loan);
      sKeys.put("layout/activity_request_remitt_0", com.nornerix.mbankcore.R.layout.activity_request_remitt);
      sKeys.put("layout/activity_ride_0", com.nornerix.mbankcore.R.layout.activity_ride);
      sKeys.put("layout/activity_select_city_0", com.nornerix.mbankcore.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_counter_0", com.nornerix.mbankcore.R.layout.activity_select_counter);
      sKeys.put("layout/activity_select_district_0", com.nornerix.mbankcore.R.layout.activity_select_district);
      sKeys.put("layout/activity_send_money2_0", com.nornerix.mbankcore.R.layout.activity_send_money2);
      sKeys.put("layout/activity_send_money3_0", com.nornerix.mbankcore.R.layout.activity_send_money3);
      sKeys.put("layout/activity_send_remit_0", com.nornerix.mbankcore.R.layout.activity_send_remit);
      sKeys.put("layout/activity_service_list_0", com.nornerix.mbankcore.R.layout.activity_service_list);
      sKeys.put("layout/activity_setting_0", com.nornerix.mbankcore.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_validation_0", com.nornerix.mbankcore.R.layout.activity_setting_validation);
      sKeys.put("layout/activity_setup_password_0", com.nornerix.mbankcore.R.layout.activity_setup_password);
      sKeys.put("layout/activity_show_result_remitt_0", com.nornerix.mbankcore.R.layout.activity_show_result_remitt);
      sKeys.put("layout/activity_suggestionbox_0", com.nornerix.mbankcore.R.layout.activity_suggestionbox);
      sKeys.put("layout/activity_test_0", com.nornerix.mbankcore.R.layout.activity_test);
      sKeys.put("layout/activity_ticket_dashboard_0", com.nornerix.mbankcore.R.layout.activity_ticket_dashboard);
      sKeys.put("layout/activity_ticket_list_0", com.nornerix.mbankcore.R.layout.activity_ticket_list);
      sKeys.put("layout/activity_top_up_details_activiy_0", com.nornerix.mbankcore.R.layout.activity_top_up_details_activiy);
      sKeys.put("layout/activity_top_up_nea_0", com.nornerix.mbankcore.R.layout.activity_top_up_nea);
      sKeys.put("layout/activity_track_money_0", com.nornerix.mbankcore.R.layout.activity_track_money);
      sKeys.put("layout/activity_traffic_payment_fragment_0", com.nornerix.mbankcore.R.layout.activity_traffic_payment_fragment);
      sKeys.put("layout/activity_transaction_details_0", com.nornerix.mbankcore.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transaction_list_0", com.nornerix.mbankcore.R.layout.activity_transaction_list);
      sKeys.put("layout/activity_web_page_0", com.nornerix.mbankcore.R.layout.activity_web_page);
      sKeys.put("layout/adapter_bus_select_0", com.nornerix.mbankcore.R.layout.adapter_bus_select);
      sKeys.put("layout/adapter_list_qr_companions_0", com.nornerix.mbankcore.R.layout.adapter_list_qr_companions);
      sKeys.put("layout/cash_view_0", com.nornerix.mbankcore.R.layout.cash_view);
      sKeys.put("layout/company_list_0", com.nornerix.mbankcore.R.layout.company_list);
      sKeys.put("layout/content_ticket_0", com.nornerix.mbankcore.R.layout.content_ticket);
      sKeys.put("layout/custom_toolbar_0", com.nornerix.mbankcore.R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar1_0", com.nornerix.mbankcore.R.layout.custom_toolbar1);
      sKeys.put("layout/details_list_0", com.nornerix.mbankcore.R.layout.details_list);
      sKeys.put("layout/dialog_select_bus_seat_0", com.nornerix.mbankcore.R.layout.dialog_select_bus_seat);
      sKeys.put("layout/dialog_transaction_detail_0", com.nornerix.mbankcore.R.layout.dialog_transaction_detail);
      sKeys.put("layout/dialogue_filter_transaction_0", com.nornerix.mbankcore.R.layout.dialogue_filter_transaction);
      sKeys.put("layout/district_list_0", com.nornerix.mbankcore.R.layout.district_list);
      sKeys.put("layout/fragment_blank_transfer_fragments_details_0", com.nornerix.mbankcore.R.layout.fragment_blank_transfer_fragments_details);
      sKeys.put("layout/fragment_broker_list_0", com.nornerix.mbankcore.R.layout.fragment_broker_list);
      sKeys.put("layout/fragment_broker_payment_0", com.nornerix.mbankcore.R.layout.fragment_broker_payment);
      sKeys.put("layout/fragment_broker_payment_details_0", com.nornerix.mbankcore.R.layout.fragment_broker_payment_details);
      sKeys.put("layout/fragment_bus_payment_0", com.nornerix.mbankcore.R.layout.fragment_bus_payment);
      sKeys.put("layout/fragment_cash_back_0", com.nornerix.mbankcore.R.layout.fragment_cash_back);
      sKeys.put("layout/fragment_confirmation_page_0", com.nornerix.mbankcore.R.layout.fragment_confirmation_page);
      sKeys.put("layout/fragment_credit_card_0", com.nornerix.mbankcore.R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_credit_card_payment_details_0", com.nornerix.mbankcore.R.layout.fragment_credit_card_payment_details);
      sKeys.put("layout/fragment_datapack_payment_0", com.nornerix.mbankcore.R.layout.fragment_datapack_payment);
      sKeys.put("layout/fragment_demat_payment_0", com.nornerix.mbankcore.R.layout.fragment_demat_payment);
      sKeys.put("layout/fragment_demat_payment1_0", com.nornerix.mbankcore.R.layout.fragment_demat_payment1);
      sKeys.put("layout/fragment_file_download_0", com.nornerix.mbankcore.R.layout.fragment_file_download);
      sKeys.put("layout/fragment_filter_dialog_0", com.nornerix.mbankcore.R.layout.fragment_filter_dialog);
      sKeys.put("layout/fragment_find_agent_0", com.nornerix.mbankcore.R.layout.fragment_find_agent);
      sKeys.put("layout/fragment_flight_selection_new_0", com.nornerix.mbankcore.R.layout.fragment_flight_selection_new);
      sKeys.put("layout/fragment_government_payment_0", com.nornerix.mbankcore.R.layout.fragment_government_payment);
      sKeys.put("layout/fragment_info_dialog_0", com.nornerix.mbankcore.R.layout.fragment_info_dialog);
      sKeys.put("layout/fragment_input_accout_amount_0", com.nornerix.mbankcore.R.layout.fragment_input_accout_amount);
      sKeys.put("layout/fragment_insurance_list_0", com.nornerix.mbankcore.R.layout.fragment_insurance_list);
      sKeys.put("layout/fragment_insurance_view_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view);
      sKeys.put("layout/fragment_insurance_view1_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view1);
      sKeys.put("layout/fragment_insurance_view2_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view2);
      sKeys.put("layout/fragment_insurance_view3_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view3);
      sKeys.put("layout/fragment_insurance_view_prabhu_non_life_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view_prabhu_non_life);
      sKeys.put("layout/fragment_internet_payment_0", com.nornerix.mbankcore.R.layout.fragment_internet_payment);
      sKeys.put("layout/fragment_internet_payment1_0", com.nornerix.mbankcore.R.layout.fragment_internet_payment1);
      sKeys.put("layout/fragment_loan_information_response_0", com.nornerix.mbankcore.R.layout.fragment_loan_information_response);
      sKeys.put("layout/fragment_loan_information_response_new_0", com.nornerix.mbankcore.R.layout.fragment_loan_information_response_new);
      sKeys.put("layout/fragment_lona_schedule_response_0", com.nornerix.mbankcore.R.layout.fragment_lona_schedule_response);
      sKeys.put("layout/fragment_lona_schedule_response_new_0", com.nornerix.mbankcore.R.layout.fragment_lona_schedule_response_new);
      sKeys.put("layout/fragment_more1_0", com.nornerix.mbankcore.R.layout.fragment_more1);
      sKeys.put("layout/fragment_nea_0", com.nornerix.mbankcore.R.layout.fragment_nea);
      sKeys.put("layout/fragment_notice_list_dialog_0", com.nornerix.mbankcore.R.layout.fragment_notice_list_dialog);
      sKeys.put("layout/fragment_pathao_payment_0", com.nornerix.mbankcore.R.layout.fragment_pathao_payment);
      sKeys.put("layout/fragment_payment_confirmation_0", com.nornerix.mbankcore.R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_payment_details_dialog_0", com.nornerix.mbankcore.R.layout.fragment_payment_details_dialog);
      sKeys.put("layout/fragment_payment_dialoge_0", com.nornerix.mbankcore.R.layout.fragment_payment_dialoge);
      sKeys.put("layout/fragment_product_0", com.nornerix.mbankcore.R.layout.fragment_product);
      sKeys.put("layout/fragment_receive_money_0", com.nornerix.mbankcore.R.layout.fragment_receive_money);
      sKeys.put("layout/fragment_received_track_money_0", com.nornerix.mbankcore.R.layout.fragment_received_track_money);
      sKeys.put("layout/fragment_receiver_details_0", com.nornerix.mbankcore.R.layout.fragment_receiver_details);
      sKeys.put("layout/fragment_remittance_0", com.nornerix.mbankcore.R.layout.fragment_remittance);
      sKeys.put("layout/fragment_remittance_response_0", com.nornerix.mbankcore.R.layout.fragment_remittance_response);
      sKeys.put("layout/fragment_response_0", com.nornerix.mbankcore.R.layout.fragment_response);
      sKeys.put("layout/fragment_response_new_0", com.nornerix.mbankcore.R.layout.fragment_response_new);
      sKeys.put("layout/fragment_save_payment_0", com.nornerix.mbankcore.R.layout.fragment_save_payment);
      sKeys.put("layout/fragment_seat_type_0", com.nornerix.mbankcore.R.layout.fragment_seat_type);
      sKeys.put("layout/fragment_send_remit_money_0", com.nornerix.mbankcore.R.layout.fragment_send_remit_money);
      sKeys.put("layout/fragment_send_track_money_0", com.nornerix.mbankcore.R.layout.fragment_send_track_money);
      sKeys.put("layout/fragment_sender_details_0", com.nornerix.mbankcore.R.layout.fragment_sender_details);
      sKeys.put("layout/fragment_set_reminder_0", com.nornerix.mbankcore.R.layout.fragment_set_reminder);
      sKeys.put("layout/fragment_set_remindernew_0", com.nornerix.mbankcore.R.layout.fragment_set_remindernew);
      sKeys.put("layout/fragment_statement_list_0", com.nornerix.mbankcore.R.layout.fragment_statement_list);
      // This second key points at the same layout id as the line above it. That is how the
      // landscape root tag resolves to fragment_statement_list.
      sKeys.put("layout-land/fragment_statement_list_0", com.nornerix.mbankcore.R.layout.fragment_statement_list);
      sKeys.put("layout/fragment_suggestionbox_0", com.nornerix.mbankcore.R.layout.fragment_suggestionbox);
      sKeys.put("layout/fragment_ticket_list_0", com.nornerix.mbankcore.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_tootle_0", com.nornerix.mbankcore.R.layout.fragment_tootle);
      sKeys.put("layout/fragment_tootle_payment_0", com.nornerix.mbankcore.R.layout.fragment_tootle_payment);
      sKeys.put("layout/fragment_track_money_0", com.nornerix.mbankcore.R.layout.fragment_track_money);
      sKeys.put("layout/fragment_transaction_detais_0", com.nornerix.mbankcore.R.layout.fragment_transaction_detais);
      sKeys.put("layout/item_agent_0", com.nornerix.mbankcore.R.layout.item_agent);
      sKeys.put("layout/item_banking_service_new_mbank_0", com.nornerix.mbankcore.R.layout.item_banking_service_new_mbank);
      sKeys.put("layout/item_row_account_list_0", com.nornerix.mbankcore.R.layout.item_row_account_list);
      sKeys.put("layout/item_row_account_list_new_0", com.nornerix.mbankcore.R.layout.item_row_account_list_new);
      sKeys.put("layout/item_row_amount_0", com.nornerix.mbankcore.R.layout.item_row_amount);
      sKeys.put("layout/item_row_banking_services_0", com.nornerix.mbankcore.R.layout.item_row_banking_services);
      sKeys.put("layout/item_row_binding_0", com.nornerix.mbankcore.R.layout.item_row_binding);
      sKeys.put("layout/item_row_bus_flight_ticket_0", com.nornerix.mbankcore.R.layout.item_row_bus_flight_ticket);
      sKeys.put("layout/item_row_catagory_0", com.nornerix.mbankcore.R.layout.item_row_catagory);
      sKeys.put("layout/item_row_category_new_0", com.nornerix.mbankcore.R.layout.item_row_category_new);
      sKeys.put("layout/item_row_favrioute_account_0", com.nornerix.mbankcore.R.layout.item_row_favrioute_account);
      sKeys.put("layout/item_row_insurance_list_0", com.nornerix.mbankcore.R.layout.item_row_insurance_list);
      sKeys.put("layout/item_row_latest_activity_0", com.nornerix.mbankcore.R.layout.item_row_latest_activity);
      sKeys.put("layout/item_row_latest_activity_new_0", com.nornerix.mbankcore.R.layout.item_row_latest_activity_new);
      sKeys.put("layout/item_row_movie_0", com.nornerix.mbankcore.R.layout.item_row_movie);
      sKeys.put("layout/item_row_receive_track_moiney_0", com.nornerix.mbankcore.R.layout.item_row_receive_track_moiney);
      sKeys.put("layout/item_row_remittance_0", com.nornerix.mbankcore.R.layout.item_row_remittance);
      sKeys.put("layout/item_row_services_0", com.nornerix.mbankcore.R.layout.item_row_services);
      sKeys.put("layout/item_row_services_new_0", com.nornerix.mbankcore.R.layout.item_row_services_new);
      sKeys.put("layout/item_row_ticket_0", com.nornerix.mbankcore.R.layout.item_row_ticket);
      sKeys.put("layout/layour_toolbar_new_0", com.nornerix.mbankcore.R.layout.layour_toolbar_new);
      sKeys.put("layout/layout_credit_card_bank_list_0", com.nornerix.mbankcore.R.layout.layout_credit_card_bank_list);
      sKeys.put("layout/layout_customer_details_0", com.nornerix.mbankcore.R.layout.layout_customer_details);
      sKeys.put("layout/layout_home_account_details_0", com.nornerix.mbankcore.R.layout.layout_home_account_details);
      sKeys.put("layout/layout_sampledownload_0", com.nornerix.mbankcore.R.layout.layout_sampledownload);
      sKeys.put("layout/layout_toolbar_0", com.nornerix.mbankcore.R.layout.layout_toolbar);
      sKeys.put("layout/row_banking_services_0", com.nornerix.mbankcore.R.layout.row_banking_services);
      sKeys.put("layout/row_transaction_0", com.nornerix.mbankcore.R.layout.row_transaction);
      sKeys.put("layout/row_transaction_list_0", com.nornerix.mbankcore.R.layout.row_transaction_list);
      sKeys.put("layout/savepayment_list_0", com.nornerix.mbankcore.R.layout.savepayment_list);
      sKeys.put("layout/snippet_remit_confirmation_0", com.nornerix.mbankcore.R.layout.snippet_remit_confirmation);
      sKeys.put("layout/statement_list_item_0", com.nornerix.mbankcore.R.layout.statement_list_item);
      sKeys.put("layout/toolbar_layout_bank_0", com.nornerix.mbankcore.R.layout.toolbar_layout_bank);
      sKeys.put("layout/toolbar_login_itemsnew_0", com.nornerix.mbankcore.R.layout.toolbar_login_itemsnew);
      sKeys.put("layout/toolbar_login_new_0", com.nornerix.mbankcore.R.layout.toolbar_login_new);
    }
  }
}
