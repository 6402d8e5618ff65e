/*
 * Builds a modal dialog from the dialog_gold_item layout with one line of text and optional
 * positive and negative buttons. Builder collects a Context, the text and two click listeners.
 * create() inflates the layout, fills the text view, wires each button whose listener is set, and
 * returns the dialog unshown. Each method first checks a static $change hook; when it is set, the
 * call and its signature string go to that hook instead of the local body.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.R;

/**
 * A Dialog that is not cancelled by touches outside its window, and whose dismiss() goes through
 * the $change hook when one is set.
 */
public class MyDialogGoldItem extends Dialog {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  public MyDialogGoldItem(Context context, int theme) {
    super(context, theme);
    this.setCanceledOnTouchOutside(false);
  }

  public void dismiss() {
    final IncrementalChange $change = MyDialogGoldItem.$change;
    if ($change != null)
      $change._access$dispatch("dismiss.()V", new Object[] { this });
    else
      super.dismiss();
  }

  public static class Builder {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    private Context context;
    private String text;
    /**
     * Read when a button is tapped, not when create() runs, so a later non-null listener replaces
     * what an already created dialog calls; whether a button is wired at all is decided in
     * create().
     */
    DialogInterface.OnClickListener positiveButtonClickListener;
    DialogInterface.OnClickListener negativeButtonClickListener;

    public Builder(Context context, String text) {
      this.init$0(context, text);
    }

    /**
     * Returns this builder so calls chain, as in new Builder(ctx,
     * text).setPositiveButton(l).create().
     */
    public MyDialogGoldItem.Builder setPositiveButton(DialogInterface.OnClickListener listener) {
      final IncrementalChange $change = MyDialogGoldItem.Builder.$change;
      MyDialogGoldItem.Builder localBuilder;
      if ($change != null) {
        localBuilder = (MyDialogGoldItem.Builder)$change._access$dispatch("setPositiveButton.(Landroid/content/DialogInterface$OnClickListener;)Lcom/belletra/jsbc/view2d/dialog/MyDialogGoldItem$Builder;", new Object[] { this, listener });
      } else {
        this.positiveButtonClickListener = listener;
        localBuilder = this;
      }
      return localBuilder;
    }

    public MyDialogGoldItem.Builder setNegativeButton(DialogInterface.OnClickListener listener) {
      final IncrementalChange $change = MyDialogGoldItem.Builder.$change;
      MyDialogGoldItem.Builder localBuilder;
      if ($change != null) {
        localBuilder = (MyDialogGoldItem.Builder)$change._access$dispatch("setNegativeButton.(Landroid/content/DialogInterface$OnClickListener;)Lcom/belletra/jsbc/view2d/dialog/MyDialogGoldItem$Builder;", new Object[] { this, listener });
      } else {
        this.negativeButtonClickListener = listener;
        localBuilder = this;
      }
      return localBuilder;
    }

    public MyDialogGoldItem create() {
      final IncrementalChange $change = MyDialogGoldItem.Builder.$change;
      MyDialogGoldItem localMyDialogGoldItem;
      if ($change != null) {
        localMyDialogGoldItem = (MyDialogGoldItem)$change._access$dispatch("create.()Lcom/belletra/jsbc/view2d/dialog/MyDialogGoldItem;", new Object[] { this });
      } else {
        // Final so the click handlers below can capture it and pass it back to the listeners.
        final MyDialogGoldItem dialog = new MyDialogGoldItem(this.context, R.style.myDialog);
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_gold_item, null);


        TextView tv= (TextView) layout.findViewById(R.id.dialog_text);
        tv.setText(this.text);

        // A null listener leaves that button without a click handler from this code.
        if (this.positiveButtonClickListener != null) {
           layout.findViewById(R.id.dialog_positiveButton).setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
               // -1 is DialogInterface.BUTTON_POSITIVE; the listener runs before dismiss(), so it
               // gets the dialog while it is still showing.
               Builder.this.positiveButtonClickListener.onClick(dialog, -1);
               dialog.dismiss();
             }
           });
        }
        if (this.negativeButtonClickListener != null) {
          layout.findViewById(R.id.dialog_negativeButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // -2 is DialogInterface.BUTTON_NEGATIVE, passed as the which argument.
              Builder.this.negativeButtonClickListener.onClick(dialog, -2);
              dialog.dismiss();
            }
          });
        }
        dialog.setContentView(layout);
        localMyDialogGoldItem = dialog;
      }
      return localMyDialogGoldItem;
    }

    /**
     * Takes a packed argument array; init$1 picks the body to run from the string in args[1].
     */
    Builder(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
      this.init$1(paramArrayOfObject, paramInstantReloadException);
    }

    private void init$0(Context context, String text) {
      final IncrementalChange $change = MyDialogGoldItem.Builder.$change;
      if ($change != null) {
        // The hook returns an array whose first element holds the body's arguments; init$1 runs on
        // the whole array, then this builder goes into slot 0 before the body is dispatched.
        Object[] localObject1 = (Object[])$change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/dialog/MyDialogGoldItem$Builder;Landroid/content/Context;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, context, text, new Object[0] });
        Object[] bodyArgs = (Object[])localObject1[0];
        init$1(localObject1, null);
        bodyArgs[0] = this;
        $change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/dialog/MyDialogGoldItem$Builder;Landroid/content/Context;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
      } else {
        this.context = context;
        this.text = text;
      }
    }

    private void init$1(Object[] args, InstantReloadException paramInstantReloadException) {
      String s = (String)args[1];
      // Matches on the hash code of the string in args[1]; an unmatched hash raises
      // InstantReloadException naming the string, its hash and this class.
      switch (s.hashCode()) {
        case -2011628180:
          init$0((Context)args[2], (String)args[3]);
          break;
        case -1968665286:
          break;
        default:
          throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/dialog/MyDialogGoldItem$Builder")));
      }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable escape without a throws clause, and
      // callers write throw rethrow$(...) so their branch still ends in a throw.
      throw (T) thrown;
    }
  }
}
