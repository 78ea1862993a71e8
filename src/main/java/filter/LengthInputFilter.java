/*
 * Limits an input field to a number of characters; when typing or pasting would go past the
 * limit, the text is cut at the limit and a short toast tells the user.
 */
package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class LengthInputFilter extends InputFilter.LengthFilter {

    private final Context context;

    public LengthInputFilter(int max, Context context) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && context != null) {
            Toast.makeText(context, "最多输入" + getMax() + "个字", Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
