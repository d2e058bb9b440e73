/*
 * Builds a contact screen. Nine rows are filled from two parallel string arrays, each row with a
 * title, a value and an icon, and a map shows one marker at fixed coordinates. A click on a row
 * goes to onClick, which picks a dialer, SMS, browser or mail intent by the row's view id, using
 * the same value array that filled the row. onActivityCreated asks for call and SMS permissions,
 * queues the map start-up and then fills the rows, so the bound view fields must be set by then.
 * onDestroyView stops and destroys the map.
 */
package platform.codes.ikram.ui.contact_us;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseFragment;

public class ContactUsFragment extends BaseFragment implements OnMapReadyCallback, View.OnClickListener {
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.external_call)
    LinearLayout external_call;
    @BindView(R.id.fax)
    LinearLayout fax;
    @BindView(R.id.mail)
    LinearLayout mail;
    @BindView(R.id.mail_icon)
    LinearLayout mail_icon;
    @BindView(R.id.sms)
    LinearLayout sms;
    @BindView(R.id.ministry_site)
    LinearLayout ministry_site;
    @BindView(R.id.pr)
    LinearLayout pr;
    @BindView(R.id.ministry_desk)
    LinearLayout ministry_desk;
    @BindView(R.id.contact_us_map)
    MapView contact_us_map;
    /**
     * Filled by init_view and read again by onClick. Index 8 is the highest label read, so this
     * array needs at least nine entries; a shorter one throws ArrayIndexOutOfBoundsException in
     * init_view.
     */
    String[] contact_us_labels;
    /**
     * Index 9 is read, so this array needs at least ten entries; onClick reads the same indices
     * that init_view displayed.
     */
    String[] contact_us_values;
    private GoogleMap gmap;
    /**
     * Both permissions are requested together under request code 1, which
     * onRequestPermissionsResult matches.
     */
    String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.SEND_SMS
    };
    /**
     * Starts false. It becomes true when the permissions are already held or the platform is below
     * API 23, and afterwards it follows the permission result.
     */
    public boolean isGRANTED = false;

    public ContactUsFragment() {}

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.activity_contact_us, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestPermission();
        // The map start-up is posted to a Handler and so runs after this method returns, while
        // init_view below runs at once. savedInstanceState is final so the Runnable can hand it to
        // the map.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                contact_us_map.onCreate(savedInstanceState);
                // The map is ready some time after this call, when onMapReady is invoked with it.
                contact_us_map.getMapAsync(ContactUsFragment.this);
                contact_us_map.onStart();
            }
        });
        init_view();
    }

    @Override
    public void onDestroyView() {
        // The map started in onActivityCreated is stopped and released with the view it lives in.
        contact_us_map.onStop();
        contact_us_map.onDestroy();
        super.onDestroyView();
    }

    /**
     * Below API 23 permissions are granted at install, so the flag is set directly. Otherwise the
     * system dialog appears only when at least one permission is missing, and its outcome arrives
     * in onRequestPermissionsResult.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(getContext(), PERMISSIONS)) {
                requestPermissions(PERMISSIONS, 1);
            } else {
                isGRANTED = true;
            }
        } else {
            isGRANTED = true;
        }
    }

    /**
     * Returns false at the first permission not granted. With a null context, a null array or an
     * API level below 23, it returns true without checking.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Rows map to indices as follows: external_call 0, call 1, fax 2, mail 3, mail_icon 4, sms 5,
     * ministry_site 6. pr shows label 7 with value 8, and ministry_desk shows label 8 with value
     * 9, which are the same value indices onClick uses for their mail addresses.
     */
    void init_view(){
        contact_us_labels = getResources().getStringArray(R.array.contact_us_labels);
        contact_us_values = getResources().getStringArray(R.array.contact_us_values);
        init_3items_layout(external_call,contact_us_labels[0],contact_us_values[0],R.drawable.contact_call2);
        init_3items_layout(call,contact_us_labels[1],contact_us_values[1],R.drawable.contact_call);
        init_3items_layout(fax,contact_us_labels[2],contact_us_values[2],R.drawable.contact_fax1);
        init_3items_layout(mail,contact_us_labels[3],contact_us_values[3],R.drawable.contact_mail);
        init_3items_layout(mail_icon,contact_us_labels[4],contact_us_values[4],R.drawable.contact_icon_mail);
        init_3items_layout(sms,contact_us_labels[5],contact_us_values[5],R.drawable.contact_sms);
        init_4items_layout(ministry_site,contact_us_labels[6],contact_us_values[6],R.drawable.contact_site);
        init_3items_layout(pr,contact_us_labels[7],contact_us_values[8],R.drawable.contact_pr);
        init_3items_layout(ministry_desk,contact_us_labels[8],contact_us_values[9],R.drawable.contact_pr);
    }

    /**
     * The row must contain views with the ids title, value and icon, or findViewById returns null
     * and the cast call throws NullPointerException. The fragment is the row's click listener, so
     * a tap reaches onClick with the row's id.
     */
    void init_3items_layout(LinearLayout layout,String title,String value,int image){
        ((TextView)layout.findViewById(R.id.title)).setText(title);
        ((TextView)layout.findViewById(R.id.value)).setText(value);
        ((ImageView)layout.findViewById(R.id.icon)).setImageResource(image);
        layout.setOnClickListener(this);
    }

    /**
     * The value sits in value1, which has its own listener that opens value1 as a URL. A tap on
     * that text goes straight to the browser, while a tap elsewhere in the row reaches onClick,
     * which opens contact_us_values[6], the same string passed here.
     */
    void init_4items_layout(LinearLayout layout,String title,final String value1,int image){
        ((TextView)layout.findViewById(R.id.title)).setText(title);
        TextView value_textView=layout.findViewById(R.id.value1);
        value_textView.setText(value1);
        value_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(value1));
                startActivity(browserIntent);
            }
        });
        ((ImageView)layout.findViewById(R.id.icon)).setImageResource(image);
        layout.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Dispatches on the clicked row's id. The fax, mail and mail_icon rows have no case, so
     * clicking them does nothing.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.sms:
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setType("vnd.android-dir/mms-sms");
                // setData clears the type set above, so the intent carries only the sms: URI. The
                // sms_body extra fills the message with an asterisk.
                intent.setData(Uri.parse("sms:500103"));
                intent.putExtra("sms_body", "*");
                startActivity(intent);
                break;
            case R.id.call:
                // ACTION_DIAL opens the dialer with the number filled in and needs no CALL_PHONE
                // permission.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + contact_us_values[1])));
                break;
            case R.id.external_call:
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + contact_us_values[0])));
                break;
            case R.id.ministry_site:
                String url =contact_us_values[6];
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.pr:
                Intent intent_pr = new Intent(Intent.ACTION_SENDTO);
                intent_pr.setData(Uri.parse("mailto:" + contact_us_values[8]));
                // resolveActivity returns null when no app handles mailto:. The click is then
                // ignored, where startActivity would have thrown ActivityNotFoundException.
                if (intent_pr.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent_pr);
                }
                break;
            case R.id.ministry_desk:
                Intent intent_desk = new Intent(Intent.ACTION_SENDTO);
                intent_desk.setData(Uri.parse("mailto:" + contact_us_values[9]));
                if (intent_desk.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent_desk);
                }
                break;
        }

    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(googleMap!=null){
            gmap = googleMap;
            // The minimum zoom preference of 12 keeps the user from zooming out past that level.
            // The camera move below centres on the marker without changing the zoom.
            gmap.setMinZoomPreference(12);
            LatLng ministryLocation = new LatLng(24.729915, 46.665416);
            MarkerOptions marker = new MarkerOptions();
            marker.position(ministryLocation);
            googleMap.addMarker(marker);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(ministryLocation));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only grantResults[0] decides the flag, and that is the CALL_PHONE result because
                // CALL_PHONE comes first in PERMISSIONS. An empty array, as on a cancelled
                // request, sets the flag false.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isGRANTED = true;
                } else {
                    isGRANTED = false;
                }
        }
    }

}
