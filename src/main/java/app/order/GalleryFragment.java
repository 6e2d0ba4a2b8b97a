/*
 * Gallery screen: on creation it reports its section name, inflates its layout into a binding that
 * requires an add button, and once the view exists it gives that button a click listener.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.FragmentGalleryBinding;
import app.callback.CallbackHandler;

import com.pelbenix.cutclick.R;

public class GalleryFragment extends androidx.fragment.app.Fragment {
    public FragmentGalleryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallbackHandler.getFallbackInstance().showSection("گالری");
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        int id = R.id.addButton;
        // The add button is required; if the inflated layout lacks it, creation fails with a
        // NullPointerException naming the missing resource.
        ImageView add = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (add != null) {
            RelativeLayout layout = (RelativeLayout) root;
            binding = new FragmentGalleryBinding(layout, add);
            return layout;
        } else {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) binding.addButton).setOnClickListener(new ViewClickListener(0, this));
    }
}
