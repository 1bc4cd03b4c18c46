// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): here a
// FragmentActivity on android.app.Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
