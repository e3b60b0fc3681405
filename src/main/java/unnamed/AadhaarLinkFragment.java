package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.LinkAadhaarActivity;

/** The issued-documents tab of an account without Aadhaar: asks to link it; a tap opens the Aadhaar link screen. */
public class AadhaarLinkFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_aadhaar_prompt_dialog, container, false);
        TextView message = view.findViewById(R.id.link_aadhaar_prompt_msg);
        message.setText(R.string.link_aadhaar_to_see_issued);
        message.setOnClickListener(v -> startActivity(new Intent(requireContext(), LinkAadhaarActivity.class)));
        return view;
    }
}
