package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' common base: an AppCompatActivity (the screens call nothing beyond it).
 */
public class BaseActivity extends AppCompatActivity {
}
