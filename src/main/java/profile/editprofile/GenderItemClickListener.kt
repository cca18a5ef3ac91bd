/*
 * Records the key of the gender picked from a list as the tag of the binding's gender view.
 */
package profile.editprofile

import android.view.View
import android.widget.AdapterView
import app.ui.binding.EditProfileFragmentBinding
import model.Gender

class GenderItemClickListener(val binding: EditProfileFragmentBinding) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast throws if the adapter holds anything other than Gender items. Each click
        // overwrites the earlier tag.
        val state = parent.getItemAtPosition(position) as Gender
        binding.gender.tag = state.key
    }
}
