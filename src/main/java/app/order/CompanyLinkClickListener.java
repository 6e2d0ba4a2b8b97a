/*
 * Handles taps on a company's contact and media controls, with an action code fixed at
 * construction choosing what a tap does. The choices are a geo map URI built from the company's
 * coordinates, the dialer with its phone number, one of three social links opened in a named app
 * package with a plain view fallback, or an image list and a gallery fragment. Every intent is
 * started from the held ServicesFragment, so the fragment must be attached when the click arrives.
 */
package app.order;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.UiHelper;
import com.pelbenix.cutclick.Model.WebService.CompanyDetail;
import com.pelbenix.cutclick.Model.WebService.CompanyImages;

import java.util.ArrayList;

public final class CompanyLinkClickListener implements View.OnClickListener {

    /**
     * Action codes read in onClick: 4 map, 3 dial, 2, 1 and 0 the links from getTelegram_link,
     * getWhatsapp_link and getInstagram_link, and any other value the gallery.
     */
    public final int               action;
    public final ServicesFragment  fragment;
    public final CompanyDetail     detail;

    // region Constructors

    public CompanyLinkClickListener(ServicesFragment fragment, CompanyDetail detail, int action) {
        this.action   = action;
        this.fragment = fragment;
        this.detail   = detail;
    }

    // endregion Constructors

    // region Override Methods

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4:
                // Create a Uri from an intent string. Use the result to create an Intent.
                double latitude;
                double longitude;
                // Both coordinates arrive as strings on the detail; a null or non-numeric value
                // leaves the case through the break in the catch, so no map intent is started.
                try {
                    latitude  = Double.parseDouble(detail.getLatitude());
                    longitude = Double.parseDouble(detail.getLongitude());
                } catch (NumberFormatException | NullPointerException e) {
                    break;
                }

                String label         = "ABC Label";
                // For latitude 35.7 and longitude 51.4 this gives geo:35.7,51.4?q= plus the
                // encoded form of 35.7,51.4(ABC Label) plus &z=16; only the query part goes
                // through Uri.encode, which percent-encodes its comma and space but leaves the
                // parentheses as they are.
                String uriBeginning  = "geo:" + latitude + "," + longitude;
                String query         = latitude + "," + longitude + "(" + label + ")";
                String encodedQuery  = Uri.encode(query);
                String uriString     = uriBeginning + "?q=" + encodedQuery + "&z=16";
                Uri    gmmIntentUri  = Uri.parse(uriString);

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                fragment.startActivity(mapIntent);
                break;
            case 3:
                // The number is placed after tel: as returned; ACTION_DIAL only fills in the
                // dialer, and requireActivity throws IllegalStateException if the fragment is not
                // attached to an activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getTel()));
                fragment.requireActivity().startActivity(intent);
                break;
            case 2:
                // The inner catch handles only ActivityNotFoundException, which is raised when no
                // activity in the named package can take the intent, and retries the same link
                // with no package so any viewer may open it; the outer catch turns any other
                // failure, including one from the retry, into a UiHelper error alert.
                try {
                    Uri telegramUri = Uri.parse(detail.getTelegram_link());
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW, telegramUri);
                    telegramIntent.setPackage("com.telegram");
                    try {
                        fragment.startActivity(telegramIntent);
                    }catch (ActivityNotFoundException e){
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(detail.getTelegram_link()));
                        fragment.startActivity(i);
                    }
                }catch (Exception e) {
                    UiHelper.showErrorAlert(fragment.getActivity(), "\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062a\u0644\u06af\u0631\u0627\u0645");
                }
                break;
            case 1:

                // Same two-level pattern as the case above, applied to the link from
                // getWhatsapp_link and its package.
                try {
                    Uri whatsappUri = Uri.parse(detail.getWhatsapp_link());
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, whatsappUri);
                    whatsappIntent.setPackage("com.whatsapp");
                    try {
                        fragment.startActivity(whatsappIntent);
                    }catch (ActivityNotFoundException e){

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(detail.getWhatsapp_link()));
                        fragment.startActivity(i);
                    }

                }catch (Exception e) {
                    UiHelper.showErrorAlert(fragment.getActivity(), "\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0648\u0627\u062a\u0633 \u0627\u067e");
                }

                break;
            case 0:
                // Same two-level pattern again, applied to the link from getInstagram_link and its
                // package.
                try {
                    Uri instaUri = Uri.parse(detail.getInstagram_link());
                    Intent instagramIntent = new Intent(Intent.ACTION_VIEW, instaUri);
                    instagramIntent.setPackage("com.instagram.android");
                    try {
                        fragment.startActivity(instagramIntent);
                    }catch (ActivityNotFoundException e){

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(detail.getInstagram_link()));
                        fragment.startActivity(i);
                    }
                }catch (Exception e) {
                    UiHelper.showErrorAlert(fragment.getActivity(), "\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645");
                }
                break;

            default:
                ArrayList<String> images = new ArrayList<>();

                // The main image goes first, followed by each file path from getImages in list
                // order.
                images.add(detail.getImage());

                for (CompanyImages item : detail.getImages()) images.add(item.getFile_path());
                //open image gallery fragment
                fragment.activity.activity.showFragmentWithBackStack(new GalleryFragment(), "imageGalleryFragment");
                break;
        }
    }

}
