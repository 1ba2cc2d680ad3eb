/*
 * Shows a custom on-screen keyboard in a PopupWindow at the bottom of the screen and types into
 * the EditText most recently passed to show. The constructor inflates the layout and sorts each of
 * the three key tables into character keys and option buttons. It then gives each kind of button
 * one shared listener. Character keys carry their text in the view tag, which keyClickListener
 * inserts at the cursor. Option buttons are dispatched by view id in handleKeyAction to switch
 * tables, toggle shift, delete, add a space or submit. Every table switch reshuffles the
 * lowercase, digit and symbol arrays and relabels all keys, so key positions change each time.
 */
package ren.solid.library.view.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ren.solid.library.R;
import ren.solid.library.device.Logger2;

public class SoftKeyboardCustomWindow
{
    private Context context;
    private PopupWindow popupWindow;

    private View rootView;
    private TableLayout letterLayout;
    private TableLayout numberLayout;
    private TableLayout charLayout;

    private String logTag = "SoftKeyboardCustomWindow";
    private String optionBtnTag = "option_btn";
    private String optionBtnParentTag = "option_btn_parent";

    /**
     * Overwritten by refreshUpperLetters from the current lowerLetters order, so this alphabetical
     * order only holds until the first refresh.
     */
    private String[] upperLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private String[] lowerLetters = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o",
            "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};

    /**
     * The length must equal the number of character keys collected from the symbol table, or
     * refreshLabels leaves those keys' labels untouched. The same size rule applies to the letter
     * and digit arrays.
     */
    private String[] symbols = {"!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "\'", "=", "_", ":",
            ";", "?", "~", "|", "·", "+", "-", "\\", "[", "]", "{", "}", "/", ",", ".", "<", ">", "€",
            "￡", "¥", "\""};

    private String[] digits = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    /**
     * Filled once by collectViews in table order; the key at index i is labelled with index i of
     * the matching array.
     */
    private List<TextView> letterViews = new ArrayList<TextView>();
    private List<View> letterOptionViews = new ArrayList<>();

    private List<TextView> numberViews = new ArrayList<TextView>();
    private List<View> numberOptionViews = new ArrayList<>();

    private List<TextView> charViews = new ArrayList<TextView>();
    private List<View> charOptionViews = new ArrayList<>();

    private EditText targetEditText;

    private View.OnClickListener keyClickListener;
    private View.OnClickListener optionClickListener;

    /**
     * onDone is called on submit when autoSubmit is set, and close is called when the keyboard is
     * closed through dismiss or submit. The String returned by close is not used here.
     */
    public interface KeyboardCallback
    {
        void onDone();

        String close();
    }

    private KeyboardCallback callback;

    /**
     * When true, the done key reports onDone and leaves the keyboard open; when false, the done
     * key closes the keyboard.
     */
    private boolean autoSubmit;

    /**
     * initViews must run first because bindViews walks the inflated tables, and bindListeners
     * relies on the lists that bindViews fills. The popup is not shown until show is called.
     */
    public SoftKeyboardCustomWindow(Context context)
    {
        this.context = context;
        initViews();
        bindViews();
        bindListeners();
    }

    public void setCallback(KeyboardCallback callback)
    {
        this.callback = callback;
    }

    private void bindListeners()
    {
        rootView.findViewById(R.id.soft_keyboard_close_iv).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        // A key without a tag inserts nothing.
        keyClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Object tag = view.getTag();
                if (tag != null)
                {
                    insertText(tag.toString());
                }
            }
        };

        // The tag check means option views collected without the option_btn tag, by the last
        // branch of collectViews, ignore clicks.
        optionClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (view.getTag() != null && optionBtnTag.equalsIgnoreCase(view.getTag().toString()))
                    handleKeyAction(view);
            }
        };

        for (int i = 0; i < letterViews.size(); i++)
        {
            letterViews.get(i).setOnClickListener(keyClickListener);
        }

        for (int i = 0; i < numberViews.size(); i++)
        {
            numberViews.get(i).setOnClickListener(keyClickListener);
        }

        for (int i = 0; i < charViews.size(); i++)
        {
            charViews.get(i).setOnClickListener(keyClickListener);
        }

        for (int i = 0; i < letterOptionViews.size(); i++)
        {
            letterOptionViews.get(i).setOnClickListener(optionClickListener);
        }

        for (int i = 0; i < numberOptionViews.size(); i++)
        {
            numberOptionViews.get(i).setOnClickListener(optionClickListener);
        }

        for (int i = 0; i < charOptionViews.size(); i++)
        {
            charOptionViews.get(i).setOnClickListener(optionClickListener);
        }
    }

    private void bindViews()
    {
        collectViews(letterLayout, letterViews, letterOptionViews);
        collectViews(numberLayout, numberViews, numberOptionViews);
        collectViews(charLayout, charViews, charOptionViews);
        upButton = rootView.findViewById(R.id.soft_letter_up_btn);
    }

    private void initViews()
    {
        // Inflated with no parent, so the PopupWindow's MATCH_PARENT width and WRAP_CONTENT height
        // decide the keyboard's size.
        rootView = LayoutInflater.from(context).inflate(R.layout.soft_keyboard_layout, null);
        // The final false makes the popup non-focusable, so the target EditText keeps focus and
        // its cursor while keys are pressed.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        letterLayout = rootView.findViewById(R.id.soft_letter_layout);
        numberLayout = rootView.findViewById(R.id.soft_number_layout);
        charLayout = rootView.findViewById(R.id.soft_char_layout);

        popupWindow.setAnimationStyle(R.style.myPopwindow_anim_style);
    }

    // Randomises the key order every time a layout is shown.
    private void shuffleKeys()
    {
        // Each array is shuffled in place through its Arrays.asList view and then copied.
        // upperLetters is left alone here because refreshUpperLetters rebuilds it from
        // lowerLetters.
        lowerLetters = shuffleArray(lowerLetters);
        symbols = shuffleArray(symbols);
        digits = shuffleArray(digits);
    }

    private void refreshUpperLetters()
    {
        // Rebuilds the capitals in the current lowercase order so that toggling shift keeps each
        // letter on the same key: if lowerLetters starts q, a, z, the keys read Q, A, Z.
        for (int i = 0; i < lowerLetters.length; i++)
        {
            upperLetters[i] = lowerLetters[i].toUpperCase();
        }

        // Labels are only rewritten when there is exactly one view per letter; otherwise the keys
        // keep their previous text and tags.
        if (letterViews == null || letterViews.size() != upperLetters.length)
        {
            return;
        }

        for (int i = 0; i < letterViews.size(); i++)
        {
            // Text and tag are set together because the click listener inserts the tag, not the
            // displayed text.
            letterViews.get(i).setText(upperLetters[i]);
            letterViews.get(i).setTag(upperLetters[i]);
        }
    }

    private void refreshLowerLetters()
    {
        if (letterViews == null || letterViews.size() != lowerLetters.length)
        {
            return;
        }

        for (int i = 0; i < letterViews.size(); i++)
        {
            letterViews.get(i).setText(lowerLetters[i]);
            letterViews.get(i).setTag(lowerLetters[i]);
        }
    }


    private void refreshLabels()
    {
        // shiftOn is not reset by a table switch, so returning to letters keeps the chosen case.
        if (shiftOn)
            refreshUpperLetters();
        else
            refreshLowerLetters();

        if (numberViews != null && numberViews.size() == digits.length)
        {
            for (int i = 0; i < numberViews.size(); i++)
            {
                numberViews.get(i).setText(digits[i]);
                numberViews.get(i).setTag(digits[i]);
            }
        }

        if (charViews == null || charViews.size() != symbols.length)
        {
            return;
        }

        for (int i = 0; i < charViews.size(); i++)
        {
            charViews.get(i).setText(symbols[i]);
            charViews.get(i).setTag(symbols[i]);
        }
    }

    private void showLetterLayout()
    {
        // Every table switch reshuffles and relabels all three tables, not just the one being
        // shown.
        shuffleKeys();
        refreshLabels();

        letterLayout.setVisibility(View.VISIBLE);
        charLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.GONE);
    }

    /**
     * Starts false, so the first display shows lowercase letters; only the shift key changes it.
     */
    private boolean shiftOn = false;

    private void showNumberLayout()
    {
        shuffleKeys();
        refreshLabels();

        letterLayout.setVisibility(View.GONE);
        charLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.VISIBLE);
    }

    private void showCharLayout()
    {
        shuffleKeys();
        refreshLabels();

        letterLayout.setVisibility(View.GONE);
        charLayout.setVisibility(View.VISIBLE);
        numberLayout.setVisibility(View.GONE);
    }

    public void dismiss()
    {
        // Does nothing when the popup is already hidden, so this path reports close only while the
        // keyboard is showing.
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
            if (callback != null)
                callback.close();
        }
    }

    public SoftKeyboardCustomWindow setAutoSubmit(boolean autoSubmit)
    {
        this.autoSubmit = autoSubmit;
        return this;
    }

    /**
     * Sorts each TableRow child into one of two lists. A TextView whose tag is not option_btn
     * becomes a character key. A child tagged option_btn_parent contributes only its
     * option_btn-tagged children. Anything else, including option_btn TextViews and non-text
     * views, goes to the option list. Every direct child of the table is cast to TableRow, and
     * tags are read as Strings.
     */
    private void collectViews(TableLayout tableLayout, List<TextView> tvList, List<View> optionBtnList)
    {
        for (int i = 0; i < tableLayout.getChildCount(); i++)
        {
            TableRow tableRow = (TableRow) tableLayout.getChildAt(i);
            for (int j = 0; j < tableRow.getChildCount(); j++)
            {
                if (tableRow.getChildAt(j) instanceof TextView && !optionBtnTag.equalsIgnoreCase((String) tableRow.getChildAt(j).getTag()))
                {
                    tvList.add((TextView) (tableRow.getChildAt(j)));
                } else if (optionBtnParentTag.equalsIgnoreCase((String) tableRow.getChildAt(j).getTag()))
                {
                    ViewGroup parent = (ViewGroup) tableRow.getChildAt(j);
                    for (int k = 0; k < parent.getChildCount(); k++)
                    {
                        if (optionBtnTag.equalsIgnoreCase((String) parent.getChildAt(k).getTag()))
                        {
                            optionBtnList.add(parent.getChildAt(k));
                        }
                    }
                } else
                {
                    optionBtnList.add(tableRow.getChildAt(j));
                }
            }
        }

        Logger2.log(logTag, "tvList = " + tvList.size() + " optionBtnList = " + optionBtnList.size());
    }

    /**
     * Collections.shuffle reorders the array behind Arrays.asList, so labels itself is permuted
     * and the returned copy has the same new order.
     */
    private String[] shuffleArray(String[] labels)
    {
        List<String> labelList = Arrays.asList(labels);
        Collections.shuffle(labelList);
        return labelList.toArray(new String[0]);
    }

    public void show(EditText targetEditText)
    {
        Logger2.log(logTag, "show");
        // Acts only when the popup is hidden or a different field is passed: it records the
        // target, resets to a freshly shuffled letter table and shows the popup. A repeated call
        // for the same field while the keyboard is visible does nothing.
        if ((popupWindow != null && popupWindow.isShowing() == false) || this.targetEditText != targetEditText)
        {
            this.targetEditText = targetEditText;
            showLetterLayout();
            // Anchored to the field's window: the keyboard's own view is not attached to one.
            popupWindow.showAtLocation(targetEditText, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 提交，关闭键盘
     */
    public void submit()
    {
        // The else branch calls popupWindow.dismiss directly, so close is reported even when the
        // popup is not showing, unlike dismiss().
        if (autoSubmit == true)
        {
            if (callback != null)
                callback.onDone();
        } else
        {
            popupWindow.dismiss();
            if (callback != null)
                callback.close();
        }
    }

    /**
     * Dispatches by view id. Each table has its own switch, delete, space and done ids, and these
     * map to shared actions. Ids not listed are ignored.
     */
    private void handleKeyAction(View view)
    {
        if (view.getId() == R.id.soft_char_change_letter)
        {
            showLetterLayout();
        } else if (view.getId() == R.id.soft_char_change_number)
        {
            showNumberLayout();
        } else if (view.getId() == R.id.soft_char_space)
        {
            insertText(" ");
        } else if (view.getId() == R.id.soft_char_done)
        {
            submit();
        } else if (view.getId() == R.id.soft_char_delete)
        {
            deleteChar();
        } else if (view.getId() == R.id.soft_char_change_number)
        {
            showNumberLayout();
        } else if (view.getId() == R.id.soft_number_change_char)
        {
            showCharLayout();
        } else if (view.getId() == R.id.soft_number_change_letter)
        {
            showLetterLayout();
        } else if (view.getId() == R.id.soft_number_delete)
        {
            deleteChar();
        } else if (view.getId() == R.id.soft_letter_change_num)
        {
            showNumberLayout();
        } else if (view.getId() == R.id.soft_letter_change_char)
        {
            showCharLayout();
        } else if (view.getId() == R.id.soft_letter_up)
        {
            // Shift flips the case in place without reshuffling and swaps the icon to show the new
            // state.
            shiftOn = !shiftOn;
            upButton.setImageDrawable(shiftOn ? context.getResources().getDrawable(R.drawable.ic_soft_keyboard_up_select) : context.getResources().getDrawable(R.drawable.ic_soft_keyboard_up_unselect));
            if (shiftOn)
                refreshUpperLetters();
            else
                refreshLowerLetters();
        } else if (view.getId() == R.id.soft_letter_delete)
        {
            deleteChar();
        } else if (view.getId() == R.id.soft_letter_space)
        {
            insertText(" ");
        } else if (view.getId() == R.id.soft_letter_done)
        {
            submit();
        }
    }

    private ImageView upButton;

    private void deleteChar()
    {
        // Removes the single character before the selection start: with text "abc" and the cursor
        // at 3, range 2 to 3 is deleted, leaving "ab". Nothing happens at position 0 or on an
        // empty field.
        if (targetEditText != null && !TextUtils.isEmpty(targetEditText.getText().toString()) && targetEditText.getSelectionStart() > 0)
            targetEditText.getText().delete(targetEditText.getSelectionStart() - 1, targetEditText.getSelectionStart());
    }

    private void insertText(String target)
    {
        Logger2.log(logTag, "addSelect string length = " + target.length());

        // Inserts at the selection start without replacing a selected range. With no target set,
        // the key press is dropped.
        if (targetEditText != null)
            targetEditText.getText().insert(targetEditText.getSelectionStart(), target);
    }
}
