/*
 * Turns Android layout resource ids into ViewDataBinding objects. A static SparseIntArray first
 * maps each R.layout id to a local index from 1 to 65. The single-view getDataBinder then splits
 * these indices into blocks of 50 and hands each block to one of two factory methods. Each factory
 * method checks the root view's tag against the exact string expected for that layout before it
 * calls the matching binding constructor. The View-array overload of getDataBinder handles only
 * the three layouts whose bindings take an array, and collectDependencies supplies one more mapper
 * from the androidx base adapters library. An unknown layout id yields null, while a known id with
 * a missing or mismatched tag throws.
 */
package me.id.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountPreferencesContentBinding;
import app.databinding.ActivityBinding2;
import app.databinding.ActivityItemBinding;
import app.databinding.ActivityItemBinding4;
import app.databinding.ActivityItemBindingImpl;
import app.databinding.AddEmailBindingImpl;
import app.databinding.AddEmailBindingImpl2;
import app.databinding.AddIdBinding2;
import app.databinding.AlertBindingImpl;
import app.databinding.AlertsListBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.CardClickBinding;
import app.databinding.ChangePasswordBinding3;
import app.databinding.ChangePasswordContentBinding;
import app.databinding.CloseAccountBinding;
import app.databinding.CloseAccountFragmentBindingImpl;
import app.databinding.CountdownBindingImpl;
import app.databinding.CredentialItemBinding;
import app.databinding.CredentialItemBinding3;
import app.databinding.CredentialItemBinding5;
import app.databinding.CredentialItemBindingImpl;
import app.databinding.CredentialPropertyBindingImpl;
import app.databinding.CredentialPropertyBindingImpl2;
import app.databinding.CredentialsSectionBinding;
import app.databinding.ConsentDetailBindingImpl;
import app.databinding.EmailDetailBinding;
import app.databinding.EmailItemBindingImpl;
import app.databinding.EmailSubscriptionsBindingImpl;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EnrollInfoBinding2;
import app.databinding.FactorItemBindingImpl;
import app.databinding.HomeBinding2;
import app.databinding.HomeMenuBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.LocalAlertBinding;
import app.databinding.LoginDetailBinding;
import app.databinding.LoginItemBindingImpl;
import app.databinding.LoginsListBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MultifactorAuthRequiredBindingImpl;
import app.databinding.MultifactorBindingImpl;
import app.databinding.MyConsentsBinding2;
import app.databinding.MyConsentsContentBinding;
import app.databinding.MyEmailsFragmentBindingImpl;
import app.databinding.MyIdsBindingImpl;
import app.databinding.MyLoginsBinding;
import app.databinding.OnboardingIntroBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.PersonalInfoBinding2;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.SecurityFactorsBindingImpl;
import app.databinding.SecurityFactorsBindingImpl2;
import app.databinding.SelectDefaultHomePageBindingImpl;
import app.databinding.ShimmerLayoutBindingImpl;
import app.databinding.SignInSecurityBinding;
import app.databinding.StatusCardBinding;
import app.databinding.StatusBinding;
import app.databinding.SubscriptionItemBinding2;
import app.databinding.TextInputBinding;
import app.databinding.TextLabelBinding;
import app.databinding.TextViewBindingImpl;
import app.databinding.TimeGroupBinding2;
import app.databinding.UserInfoBinding;
import app.databinding.UserEmailBindingImpl;

/**
 * Keeps no instance state: every lookup reads the class-wide layoutIdsBySparseArray, which is
 * filled once when the class is initialized, so an instance needs no setup call before
 * getDataBinder or collectDependencies is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices, 1 through 65, used as switch labels in the factory methods. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean the layout
   * is not handled here. Each constant must equal the literal stored for its layout in the static
   * block. That block puts plain numbers rather than these names, so the two lists have to be kept
   * in step by hand when a layout is added or renumbered.
   */
  private static final int LAYOUT_DLGRATEAPP = 1;
  private static final int LAYOUT_DLGREVOKECONSENT = 2;
  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 3;
  private static final int LAYOUT_FRAGMENTACTIVITY = 4;
  private static final int LAYOUT_FRAGMENTADDEMAIL = 5;
  private static final int LAYOUT_FRAGMENTADDEMAILCONTENTVIEW = 6;
  private static final int LAYOUT_FRAGMENTADDID = 7;
  private static final int LAYOUT_FRAGMENTADDLOGINS = 8;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 9;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDCONTENTVIEW = 10;
  private static final int LAYOUT_FRAGMENTCLOSEACCOUNT = 11;
  private static final int LAYOUT_FRAGMENTCLOSEACCOUNTCONTENTVIEW = 12;
  private static final int LAYOUT_FRAGMENTEMAILINFO = 13;
  private static final int LAYOUT_FRAGMENTEMAILINFOCONTENTVIEW = 14;
  private static final int LAYOUT_FRAGMENTEMAILSUBSCRIPTIONS = 15;
  private static final int LAYOUT_FRAGMENTHOME = 16;
  private static final int LAYOUT_FRAGMENTHOMEMENU = 17;
  private static final int LAYOUT_FRAGMENTHOMEMENUFOOTER = 18;
  private static final int LAYOUT_FRAGMENTHOMEMENUHEADER = 19;
  private static final int LAYOUT_FRAGMENTHOMEMENUOPTIONS = 20;
  private static final int LAYOUT_FRAGMENTLOGININFO = 21;
  private static final int LAYOUT_FRAGMENTMYCONSENTS = 22;
  private static final int LAYOUT_FRAGMENTMYCONSENTSCONTENTVIEW = 23;
  private static final int LAYOUT_FRAGMENTMYEMAILS = 24;
  private static final int LAYOUT_FRAGMENTMYLOGINS = 25;
  private static final int LAYOUT_FRAGMENTMYIDS = 26;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONALERTSLIST = 27;
  private static final int LAYOUT_FRAGMENTONBOARDING = 28;
  private static final int LAYOUT_FRAGMENTPERSONALINFO = 29;
  private static final int LAYOUT_FRAGMENTSECURITYFACTORS = 30;
  private static final int LAYOUT_FRAGMENTSECURITYFACTORSCONTENTVIEW = 31;
  private static final int LAYOUT_FRAGMENTSELECTDEFAULTHOMEPAGE = 32;
  private static final int LAYOUT_FRAGMENTSIGNINANDSECURITY = 33;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 34;
  private static final int LAYOUT_ITEMVIEWACTIVITY = 35;
  private static final int LAYOUT_ITEMVIEWACTIVITYHEADER = 36;
  private static final int LAYOUT_ITEMVIEWACTIVITYPLACEHOLDER = 37;
  private static final int LAYOUT_ITEMVIEWADDID = 38;
  private static final int LAYOUT_ITEMVIEWBULLETTEXTVIEW = 39;
  private static final int LAYOUT_ITEMVIEWCONSTENT = 40;
  private static final int LAYOUT_ITEMVIEWCREDENTIAL = 41;
  private static final int LAYOUT_ITEMVIEWCREDENTIALHEADER = 42;
  private static final int LAYOUT_ITEMVIEWCREDENTIALPROPERTYINLINE = 43;
  private static final int LAYOUT_ITEMVIEWCREDENTIALPROPERTYLISTITEM = 44;
  private static final int LAYOUT_ITEMVIEWCREDENTIALPROPERTYSUBTITLE = 45;
  private static final int LAYOUT_ITEMVIEWCREDENTIALPROPERTYTITLE = 46;
  private static final int LAYOUT_ITEMVIEWEMAIL = 47;
  private static final int LAYOUT_ITEMVIEWEMAILSUBSCRIPTION = 48;
  private static final int LAYOUT_ITEMVIEWENROLLEDFACTORINFO = 49;
  private static final int LAYOUT_ITEMVIEWFACTOR = 50;
  private static final int LAYOUT_ITEMVIEWLOCALALERT = 51;
  private static final int LAYOUT_ITEMVIEWLOGIN = 52;
  private static final int LAYOUT_ITEMVIEWMENUSIMPLE = 53;
  private static final int LAYOUT_ITEMVIEWMENUWITHIMAGE = 54;
  private static final int LAYOUT_ITEMVIEWONBOARDINGINFORMATIONSLIDE = 55;
  private static final int LAYOUT_ITEMVIEWONBOARDINGINTRODUCINGSLIDE = 56;
  private static final int LAYOUT_VIEWHOMEACTIVITYSECTION = 57;
  private static final int LAYOUT_VIEWHOMEALERTSECTION = 58;
  private static final int LAYOUT_VIEWHOMEBOTTOMOPTIONS = 59;
  private static final int LAYOUT_VIEWHOMEIDSLOGINSSECTION = 60;
  private static final int LAYOUT_VIEWHOMEIDSLOGINSSECTIONSMALLBUTTON = 61;
  private static final int LAYOUT_VIEWHOMEUSERGREETINGCARD = 62;
  private static final int LAYOUT_VIEWMULTIFACTORAUTHENTICATIONREQUIRED = 63;
  private static final int LAYOUT_VIEWONBOARDINGINTRODUCINGSECTION = 64;
  private static final int LAYOUT_VIEWTEXTFIELDPASSWORD = 65;

  /**
   * Keyed by R.layout resource id and valued by the local index above. The initial capacity of 65
   * equals the number of entries the static block puts, so filling it needs no growth of the
   * backing arrays. A new layout adds one entry here and should raise the capacity to match.
   */
  private static final SparseIntArray layoutIdsBySparseArray = new SparseIntArray(65);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the array. The
    // order of the puts does not affect lookup. Each value must still be unique, lie in 1..65 and
    // equal the LAYOUT_ constant whose case builds that layout's binding. A wrong number here
    // would send the layout to another layout's case, where the tag comparison would then throw
    // IllegalArgumentException instead of building a binding.
    layoutIdsBySparseArray.put(R.layout.dlg_rate_app, 1);
    layoutIdsBySparseArray.put(R.layout.dlg_revoke_consent, 2);
    layoutIdsBySparseArray.put(R.layout.fragment_account_preferences, 3);
    layoutIdsBySparseArray.put(R.layout.fragment_activity, 4);
    layoutIdsBySparseArray.put(R.layout.fragment_add_email, 5);
    layoutIdsBySparseArray.put(R.layout.fragment_add_email_content_view, 6);
    layoutIdsBySparseArray.put(R.layout.fragment_add_id, 7);
    layoutIdsBySparseArray.put(R.layout.fragment_add_logins, 8);
    layoutIdsBySparseArray.put(R.layout.fragment_change_password, 9);
    layoutIdsBySparseArray.put(R.layout.fragment_change_password_content_view, 10);
    layoutIdsBySparseArray.put(R.layout.fragment_close_account, 11);
    layoutIdsBySparseArray.put(R.layout.fragment_close_account_content_view, 12);
    layoutIdsBySparseArray.put(R.layout.fragment_email_info, 13);
    layoutIdsBySparseArray.put(R.layout.fragment_email_info_content_view, 14);
    layoutIdsBySparseArray.put(R.layout.fragment_email_subscriptions, 15);
    layoutIdsBySparseArray.put(R.layout.fragment_home, 16);
    layoutIdsBySparseArray.put(R.layout.fragment_home_menu, 17);
    layoutIdsBySparseArray.put(R.layout.fragment_home_menu_footer, 18);
    layoutIdsBySparseArray.put(R.layout.fragment_home_menu_header, 19);
    layoutIdsBySparseArray.put(R.layout.fragment_home_menu_options, 20);
    layoutIdsBySparseArray.put(R.layout.fragment_login_info, 21);
    layoutIdsBySparseArray.put(R.layout.fragment_my_consents, 22);
    layoutIdsBySparseArray.put(R.layout.fragment_my_consents_content_view, 23);
    layoutIdsBySparseArray.put(R.layout.fragment_my_emails, 24);
    layoutIdsBySparseArray.put(R.layout.fragment_my_logins, 25);
    layoutIdsBySparseArray.put(R.layout.fragment_myids, 26);
    layoutIdsBySparseArray.put(R.layout.fragment_notification_alerts_list, 27);
    layoutIdsBySparseArray.put(R.layout.fragment_onboarding, 28);
    layoutIdsBySparseArray.put(R.layout.fragment_personal_info, 29);
    layoutIdsBySparseArray.put(R.layout.fragment_security_factors, 30);
    layoutIdsBySparseArray.put(R.layout.fragment_security_factors_content_view, 31);
    layoutIdsBySparseArray.put(R.layout.fragment_select_default_home_page, 32);
    layoutIdsBySparseArray.put(R.layout.fragment_sign_in_and_security, 33);
    layoutIdsBySparseArray.put(R.layout.fragment_tutorial, 34);
    layoutIdsBySparseArray.put(R.layout.item_view_activity, 35);
    layoutIdsBySparseArray.put(R.layout.item_view_activity_header, 36);
    layoutIdsBySparseArray.put(R.layout.item_view_activity_placeholder, 37);
    layoutIdsBySparseArray.put(R.layout.item_view_add_id, 38);
    layoutIdsBySparseArray.put(R.layout.item_view_bullet_text_view, 39);
    layoutIdsBySparseArray.put(R.layout.item_view_constent, 40);
    layoutIdsBySparseArray.put(R.layout.item_view_credential, 41);
    layoutIdsBySparseArray.put(R.layout.item_view_credential_header, 42);
    layoutIdsBySparseArray.put(R.layout.item_view_credential_property_inline, 43);
    layoutIdsBySparseArray.put(R.layout.item_view_credential_property_list_item, 44);
    layoutIdsBySparseArray.put(R.layout.item_view_credential_property_subtitle, 45);
    layoutIdsBySparseArray.put(R.layout.item_view_credential_property_title, 46);
    layoutIdsBySparseArray.put(R.layout.item_view_email, 47);
    layoutIdsBySparseArray.put(R.layout.item_view_email_subscription, 48);
    layoutIdsBySparseArray.put(R.layout.item_view_enrolled_factor_info, 49);
    layoutIdsBySparseArray.put(R.layout.item_view_factor, 50);
    layoutIdsBySparseArray.put(R.layout.item_view_local_alert, 51);
    layoutIdsBySparseArray.put(R.layout.item_view_login, 52);
    layoutIdsBySparseArray.put(R.layout.item_view_menu_simple, 53);
    layoutIdsBySparseArray.put(R.layout.item_view_menu_with_image, 54);
    layoutIdsBySparseArray.put(R.layout.item_view_onboarding_information_slide, 55);
    layoutIdsBySparseArray.put(R.layout.item_view_onboarding_introducing_slide, 56);
    layoutIdsBySparseArray.put(R.layout.view_home_activity_section, 57);
    layoutIdsBySparseArray.put(R.layout.view_home_alert_section, 58);
    layoutIdsBySparseArray.put(R.layout.view_home_bottom_options, 59);
    layoutIdsBySparseArray.put(R.layout.view_home_ids_logins_section, 60);
    layoutIdsBySparseArray.put(R.layout.view_home_ids_logins_section_small_button, 61);
    layoutIdsBySparseArray.put(R.layout.view_home_user_greeting_card, 62);
    layoutIdsBySparseArray.put(R.layout.view_multifactor_authentication_required, 63);
    layoutIdsBySparseArray.put(R.layout.view_onboarding_introducing_section, 64);
    layoutIdsBySparseArray.put(R.layout.view_textfield_password, 65);
  }

  /**
   * Builds the binding for local indices 1 through 50. Each case accepts the view only when its
   * tag equals the exact string "layout/" + layout name + "_0", and then passes the component and
   * the single root view to one binding constructor. A tag that is present but different throws
   * IllegalArgumentException naming the layout and echoing the received tag. The tag is taken to
   * be non-null, because getDataBinder rejects a null tag before calling here.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // No default branch: an index outside 1..50, such as 51, matches no case and reaches the final
    // return null instead of throwing.
    switch(localizedLayoutId) {
      case LAYOUT_DLGRATEAPP: {
        // The literal is on the left, so equals runs on the constant string. A tag of any other
        // type, for example an Integer, just compares unequal and leads to the throw below rather
        // than a ClassCastException.
        if ("layout/dlg_rate_app_0".equals(tag)) {
          // Each case pairs one layout with one binding class. To change which class a layout
          // builds, only the constructor call in its case needs editing, while the tag string and
          // case label stay tied to the layout name and index.
          return new ButtonPanelBinding(component, view);
        }
        // Reached only when the layout id was recognised but the root view carries some other tag,
        // for instance a view inflated from a different layout but passed in with this layout's
        // id.
        throw new IllegalArgumentException("The tag for dlg_rate_app is invalid. Received: " + tag);
      }
      case LAYOUT_DLGREVOKECONSENT: {
        if ("layout/dlg_revoke_consent_0".equals(tag)) {
          return new ConsentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_revoke_consent is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
        if ("layout/fragment_account_preferences_0".equals(tag)) {
          return new AccountPreferencesContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new ActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEMAIL: {
        if ("layout/fragment_add_email_0".equals(tag)) {
          return new AddEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_email is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEMAILCONTENTVIEW: {
        if ("layout/fragment_add_email_content_view_0".equals(tag)) {
          return new AddEmailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_email_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDID: {
        if ("layout/fragment_add_id_0".equals(tag)) {
          return new AddIdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_id is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDLOGINS: {
        if ("layout/fragment_add_logins_0".equals(tag)) {
          return new LoginsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_logins is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new ChangePasswordContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPASSWORDCONTENTVIEW: {
        if ("layout/fragment_change_password_content_view_0".equals(tag)) {
          return new ChangePasswordBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCLOSEACCOUNT: {
        if ("layout/fragment_close_account_0".equals(tag)) {
          return new CloseAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCLOSEACCOUNTCONTENTVIEW: {
        if ("layout/fragment_close_account_content_view_0".equals(tag)) {
          return new CloseAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEMAILINFO: {
        if ("layout/fragment_email_info_0".equals(tag)) {
          return new MultifactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEMAILINFOCONTENTVIEW: {
        if ("layout/fragment_email_info_content_view_0".equals(tag)) {
          return new EmailDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_info_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEMAILSUBSCRIPTIONS: {
        if ("layout/fragment_email_subscriptions_0".equals(tag)) {
          return new EmailSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_subscriptions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMENU: {
        if ("layout/fragment_home_menu_0".equals(tag)) {
          return new HomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMENUFOOTER: {
        if ("layout/fragment_home_menu_footer_0".equals(tag)) {
          return new CountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_footer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMENUHEADER: {
        if ("layout/fragment_home_menu_header_0".equals(tag)) {
          return new UserEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_header is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMENUOPTIONS: {
        if ("layout/fragment_home_menu_options_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_options is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGININFO: {
        if ("layout/fragment_login_info_0".equals(tag)) {
          return new LoginDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCONSENTS: {
        if ("layout/fragment_my_consents_0".equals(tag)) {
          return new MyConsentsContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_consents is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCONSENTSCONTENTVIEW: {
        if ("layout/fragment_my_consents_content_view_0".equals(tag)) {
          return new MyConsentsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_consents_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYEMAILS: {
        if ("layout/fragment_my_emails_0".equals(tag)) {
          return new MyEmailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_emails is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYLOGINS: {
        if ("layout/fragment_my_logins_0".equals(tag)) {
          return new MyLoginsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_logins is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYIDS: {
        if ("layout/fragment_myids_0".equals(tag)) {
          return new MyIdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myids is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONALERTSLIST: {
        if ("layout/fragment_notification_alerts_list_0".equals(tag)) {
          return new AlertsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_alerts_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new PagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSECURITYFACTORS: {
        if ("layout/fragment_security_factors_0".equals(tag)) {
          return new SecurityFactorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_factors is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSECURITYFACTORSCONTENTVIEW: {
        if ("layout/fragment_security_factors_content_view_0".equals(tag)) {
          return new SecurityFactorsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_factors_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTDEFAULTHOMEPAGE: {
        if ("layout/fragment_select_default_home_page_0".equals(tag)) {
          return new SelectDefaultHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_default_home_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNINANDSECURITY: {
        if ("layout/fragment_sign_in_and_security_0".equals(tag)) {
          return new SignInSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_and_security is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWACTIVITY: {
        if ("layout/item_view_activity_0".equals(tag)) {
          return new ActivityItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWACTIVITYHEADER: {
        if ("layout/item_view_activity_header_0".equals(tag)) {
          return new TimeGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_activity_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWACTIVITYPLACEHOLDER: {
        if ("layout/item_view_activity_placeholder_0".equals(tag)) {
          return new ShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_activity_placeholder is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWADDID: {
        if ("layout/item_view_add_id_0".equals(tag)) {
          return new CredentialItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_add_id is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWBULLETTEXTVIEW: {
        if ("layout/item_view_bullet_text_view_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_bullet_text_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCONSTENT: {
        if ("layout/item_view_constent_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_constent is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCREDENTIAL: {
        if ("layout/item_view_credential_0".equals(tag)) {
          return new CredentialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_credential is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCREDENTIALHEADER: {
        if ("layout/item_view_credential_header_0".equals(tag)) {
          return new StatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_credential_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCREDENTIALPROPERTYINLINE: {
        if ("layout/item_view_credential_property_inline_0".equals(tag)) {
          return new CredentialPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_credential_property_inline is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCREDENTIALPROPERTYLISTITEM: {
        if ("layout/item_view_credential_property_list_item_0".equals(tag)) {
          return new CredentialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_credential_property_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCREDENTIALPROPERTYSUBTITLE: {
        if ("layout/item_view_credential_property_subtitle_0".equals(tag)) {
          return new CredentialPropertyBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_credential_property_subtitle is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWCREDENTIALPROPERTYTITLE: {
        if ("layout/item_view_credential_property_title_0".equals(tag)) {
          return new CredentialItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_credential_property_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWEMAIL: {
        if ("layout/item_view_email_0".equals(tag)) {
          return new EmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_email is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWEMAILSUBSCRIPTION: {
        if ("layout/item_view_email_subscription_0".equals(tag)) {
          return new SubscriptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_email_subscription is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWENROLLEDFACTORINFO: {
        if ("layout/item_view_enrolled_factor_info_0".equals(tag)) {
          return new EnrollInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_enrolled_factor_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWFACTOR: {
        if ("layout/item_view_factor_0".equals(tag)) {
          return new FactorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_factor is invalid. Received: " + tag);
      }
    }
    // Reached only for an index that none of the 50 cases above handles. getDataBinder routes just
    // 1..50 to this method, so this return fires only if the method is called with another index.
    return null;
  }

  /**
   * Same tag check and construction as the first group, for local indices 51 through 65. Three of
   * these layouts, 59, 60 and 61, have bindings whose constructors take a View array. For those
   * three, this method wraps the single root view into a one-element array.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // As in the first group, an index below 51 or above 65 matches no case and falls through to
    // return null.
    switch(localizedLayoutId) {
      case LAYOUT_ITEMVIEWLOCALALERT: {
        if ("layout/item_view_local_alert_0".equals(tag)) {
          return new LocalAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_local_alert is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWLOGIN: {
        if ("layout/item_view_login_0".equals(tag)) {
          return new LoginItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_login is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWMENUSIMPLE: {
        if ("layout/item_view_menu_simple_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_simple is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWMENUWITHIMAGE: {
        if ("layout/item_view_menu_with_image_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_with_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWONBOARDINGINFORMATIONSLIDE: {
        if ("layout/item_view_onboarding_information_slide_0".equals(tag)) {
          return new ActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_onboarding_information_slide is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWONBOARDINGINTRODUCINGSLIDE: {
        if ("layout/item_view_onboarding_introducing_slide_0".equals(tag)) {
          return new OnboardingIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_onboarding_introducing_slide is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEACTIVITYSECTION: {
        if ("layout/view_home_activity_section_0".equals(tag)) {
          return new ActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_activity_section is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEALERTSECTION: {
        if ("layout/view_home_alert_section_0".equals(tag)) {
          return new AlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_alert_section is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEBOTTOMOPTIONS: {
        if ("layout/view_home_bottom_options_0".equals(tag)) {
          // This binding's constructor takes a View array, so the lone root view is wrapped in a
          // new one-element array. The View-array overload of getDataBinder builds the same
          // binding from the caller's array directly, so both entry points reach this constructor.
          return new CardClickBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_bottom_options is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEIDSLOGINSSECTION: {
        if ("layout/view_home_ids_logins_section_0".equals(tag)) {
          // Same wrapping as index 59: one root view becomes a one-element array, and layout 60 is
          // also served by the View-array overload.
          return new CredentialsSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_ids_logins_section is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEIDSLOGINSSECTIONSMALLBUTTON: {
        if ("layout/view_home_ids_logins_section_small_button_0".equals(tag)) {
          // Same wrapping for index 61, the last of the three layouts that can arrive either as
          // one view here or as an array through the other overload.
          return new StatusCardBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_home_ids_logins_section_small_button is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHOMEUSERGREETINGCARD: {
        if ("layout/view_home_user_greeting_card_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_user_greeting_card is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWMULTIFACTORAUTHENTICATIONREQUIRED: {
        if ("layout/view_multifactor_authentication_required_0".equals(tag)) {
          return new MultifactorAuthRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_multifactor_authentication_required is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWONBOARDINGINTRODUCINGSECTION: {
        if ("layout/view_onboarding_introducing_section_0".equals(tag)) {
          return new TextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_introducing_section is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTEXTFIELDPASSWORD: {
        if ("layout/view_textfield_password_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_textfield_password is invalid. Received: " + tag);
      }
    }
    // Reached only when the index is outside 51..65.
    return null;
  }

  /**
   * Returns a fresh list on each call holding one new mapper from the androidx base adapters
   * library. The data binding framework can then consult that mapper as well for ids this class
   * does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a layout inflated with a single root view. The R.layout id is
   * translated to a local index. Ids missing from the array give 0 and the method returns null,
   * leaving the layout to other mappers. For a known id the view must carry a non-null tag, or a
   * RuntimeException is thrown before either factory method is called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is why every stored index is at least
    // 1.
    int localizedLayoutId = layoutIdsBySparseArray.get(layoutId);
    // Only a positive index is routed, so an unmapped id skips the tag read and goes straight to
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, and the factory methods compare it with the
      // layout's expected string. The view therefore has to be the root of the inflated layout;
      // passing one of its children would normally fail the comparison.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, which differs from the
      // IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one factory method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so indices 1..50 come
        // here.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Index 51 gives 50 / 50 = 1 and index 65 gives 64 / 50 = 1, so indices 51..65 come here.
        // An index of 101 or more would give 2, match no case and return null. A layout numbered
        // past 100 therefore needs both a third factory method and a case for it in this switch.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any index whose group has no case above.
    return null;
  }

  /**
   * Returns the binding for a layout given as several root views. Only indices 59, 60 and 61 are
   * handled. Any other id, even one present in the array, returns null from this overload, and a
   * null or empty view array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked first so that reading view[0] below cannot fail on a null reference or an empty
    // array.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an id absent from the array gives
    // 0 and falls to return null.
    int localizedLayoutId = layoutIdsBySparseArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the other elements are not read here.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // A null tag on the first view throws here rather than returning null, matching the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local index directly instead of by group, because the three handled
      // indices all lie in 51..65 and no other layout in this mapper builds its binding from a
      // View array.
      switch(localizedLayoutId) {
        case LAYOUT_VIEWHOMEBOTTOMOPTIONS: {
          if ("layout/view_home_bottom_options_0".equals(tag)) {
            // The caller's array is passed through as given, whereas the single-view path builds a
            // one-element array for this same constructor.
            return new CardClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_bottom_options is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMEIDSLOGINSSECTION: {
          if ("layout/view_home_ids_logins_section_0".equals(tag)) {
            // Also takes the caller's whole array; a wrong tag on view[0] throws even if later
            // views carry the right tag.
            return new CredentialsSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_ids_logins_section is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMEIDSLOGINSSECTIONSMALLBUTTON: {
          if ("layout/view_home_ids_logins_section_small_button_0".equals(tag)) {
            // The third array-based layout; adding a further one means a new case here and a
            // wrapping case in createSecondGroupBinding.
            return new StatusCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_ids_logins_section_small_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts other than 59, 60 and 61.
    return null;
  }
}
