package pe.gob.jalvavel.appandroid.ui.home.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's data as the profile shows it, handed to the edit screen under
 * "profileInformation". birthday and date keep the server's yyyy-MM-dd form.
 */
@Parcelize
data class ProfileItem(
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val secondLastName: String?,
    @JvmField val gender: String?,
    @JvmField val birthday: String?,
    @JvmField val docNumber: String?,
    @JvmField val mobilePhone: String?,
    @JvmField val email: String?,
    @JvmField val date: String?
) : Parcelable
