/*
 * Binds a list of PromotionData items to stacked bubble cards, each showing a received time, an
 * "n/total" counter, plain text taken from HTML content, and a close button. When an item has an
 * externalUrl, a one-shot global-layout listener waits until the text is laid out. It then
 * rewrites the text so a red, clickable "Read more" label sits at its end, shortening long text to
 * four full lines plus a few words. Both paths then pass the TextView's height to the
 * HeightCallback. Taps on the label or the close button go to the BubbleItemClickListener with the
 * item at that card's position.
 */
package world.open.suite.views.adapters;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import open.world.portman.model.promotion.PromotionData;

import world.open.suite.R;
import world.open.suite.utils.Utils;

/**
 * The list is held by reference, so getCount and getItem follow later changes to it; each card's
 * click handlers capture the position the card was bound with.
 */
public class BubbleCardStackAdapter extends BaseAdapter {

    BubbleItemClickListener bubbleClickListener;
    List<PromotionData> bubbleDataList;
    /**
     * Optional; while it is null, measured heights are simply dropped.
     */
    private HeightCallback heightCallback;

    public void setHeightCallback(HeightCallback callback) {
        heightCallback = callback;
    }

    /**
     * Receives the text view's height in pixels, once for each bind after layout.
     */
    public interface HeightCallback {
        void onHeightReceived(int height);
    }


    /**
     * Neither argument is copied; the listener may be null because every call on it is guarded.
     */
    public BubbleCardStackAdapter(List<PromotionData> bubbleDataList, BubbleItemClickListener bubbleClickListener) {
        this.bubbleDataList = bubbleDataList;
        this.bubbleClickListener = bubbleClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused when given; every field below is set again on each bind, so
        // nothing from the previous position's text, counter or close handler survives.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.bubble_list_item, parent, false);
        }
        TextView txtTime = convertView.findViewById(R.id.txt_bubble_time);
        // from_time is passed with a pattern that expects a literal T between date and time and a
        // trailing literal Z.
        txtTime.setText(Utils.getReceivedTimeFromDateTimeInput(bubbleDataList.get(position).from_time, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        TextView txtBubbleCount = convertView.findViewById(R.id.txt_bubble_count);
        // The int addition runs before the string concatenation, so position 0 in a list of 3
        // shows "1/3".
        txtBubbleCount.setText(position + 1 + "/" + getCount());
        TextView txtInfo = convertView.findViewById(R.id.txt_bubble_info);
        // fromHtml drops the markup and the result is trimmed, so plain text is what gets measured
        // and spanned below.
        String string = Html.fromHtml(bubbleDataList.get(position).content).toString().trim();
        // The label is appended before layout so the measured line count already includes it.
        if (!TextUtils.isEmpty(bubbleDataList.get(position).externalUrl)) {
            string = string + " Read more";
        }
        txtInfo.setText(string);

        if (!TextUtils.isEmpty(bubbleDataList.get(position).externalUrl)) {
            // Copied into an effectively final local so the anonymous listener can read it.
            String finalString = string;
            txtInfo.getViewTreeObserver().addOnGlobalLayoutListener(

                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so the rewrite runs once; the setText calls below
                            // trigger another layout that would otherwise call this again.
                            txtInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Capped at five, so longer text is handled as if it had exactly five
                            // lines.
                            int lineCount = txtInfo.getLineCount();
                            if (lineCount >= 5) lineCount = 5;

                            // Spans are only applied once the text has been laid out
                            if (txtInfo.getLayout() != null) {
                                // End offset of the line before the last counted one; with five
                                // lines this is the end of the fourth line, where the shortened
                                // text picks up.
                                int endingIndex = txtInfo.getLayout().getLineEnd(lineCount - 2);


                                // Reached only with five or more lines, so lineCount is exactly 5
                                // here.
                                if (lineCount > 4) {
                                    int aboveEndWord = txtInfo.getLayout().getLineStart(4);
                                    int lineEndIndex = txtInfo.getLayout().getLineEnd(4);

                                    // Shortens only when the fifth line holds more than nine
                                    // characters; a shorter fifth line keeps the full text and its
                                    // appended label.
                                    if (lineEndIndex - aboveEndWord > 9) {
                                        int lineStartIndex = txtInfo.getLayout().getLineStart(lineCount - 1);
                                        lineEndIndex = txtInfo.getLayout().getLineEnd(lineCount - 1);
                                        // Takes at most the first 15 characters of the fifth line,
                                        // since lineCount - 1 is 4 here, the same line measured
                                        // above.
                                        String lastLine = txtInfo.getText().toString().substring(lineStartIndex, Math.min(lineStartIndex + 15, lineEndIndex));
                                        lastLine = lastLine.trim();
                                        String[] lastLinewords = lastLine.split("\\s+");
                                        // Drops the last two words; one word or two words both
                                        // leave nothing. Example: a fifth line "and many more
                                        // offers" gives "and many more o", words [and, many, more,
                                        // o], kept "and many".
                                        String[] scrapedWords = lastLinewords.length == 1 ? new String[]{} : new String[lastLinewords.length - 2];
                                        System.arraycopy(lastLinewords, 0, scrapedWords, 0, scrapedWords.length);
                                        StringBuilder strBui = new StringBuilder();
                                        for (String s : scrapedWords) {
                                            Log.d("bubbleTest:After", s);
                                            strBui.append(s).append(" ");
                                        }
                                        lastLine = strBui.toString();
                                        lastLine = lastLine.trim();
                                        // For the example this yields "and many.. ", which the
                                        // label follows directly.
                                        lastLine = lastLine + ".. ";


                                        // The new text is the first four lines, then the kept
                                        // words with ".. ", then "Read more"; everything after the
                                        // fourth line in the original text is left out.
                                        SpannableString ss = new SpannableString(finalString.substring(0, endingIndex) + lastLine + "Read more");
                                        ClickableSpan clickableSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View textView) {
                                                if (bubbleClickListener != null) {
                                                    bubbleClickListener.onBubbleReadMore(bubbleDataList.get(position));
                                                }
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.parseColor("#BC0000"));
                                                ds.setUnderlineText(false);
                                            }
                                        };


                                        // The label starts right after the kept words, so its
                                        // range is computed from lengths rather than searched for.
                                        int startReadmoreIndex = endingIndex + lastLine.length();
                                        int endReadmoreIndex = startReadmoreIndex + "Read more".length();

                                        // Both spans cover only the label; the clickable span also
                                        // colours it and removes the underline through
                                        // updateDrawState.
                                        ss.setSpan(clickableSpan, startReadmoreIndex, endReadmoreIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ss.setSpan(
                                                new ForegroundColorSpan(Color.parseColor("#BC0000")),
                                                startReadmoreIndex, endReadmoreIndex,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        );
                                        txtInfo.setText(ss);
                                        // LinkMovementMethod routes taps to the ClickableSpan;
                                        // without it the label would not respond.
                                        txtInfo.setMovementMethod(LinkMovementMethod.getInstance());

                                    } else {
                                        // Fifth line of nine characters or fewer: the full text is
                                        // kept and only the label is made clickable.
                                        SpannableString ss = new SpannableString(finalString);
                                        ClickableSpan clickableSpan = new ClickableSpan() {
                                            @Override
                                            public void onClick(View textView) {
                                                if (bubbleClickListener != null) {
                                                    bubbleClickListener.onBubbleReadMore(bubbleDataList.get(position));
                                                }
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.parseColor("#BC0000"));
                                                ds.setUnderlineText(false); // Remove underline
                                            }
                                        };

                                        // indexOf takes the first "Read more" in the text, which
                                        // is the appended label unless the content itself contains
                                        // that phrase earlier.
                                        int startReadmoreIndex = finalString.indexOf("Read more");
                                        int endReadmoreIndex = startReadmoreIndex + "Read more".length();
                                        ss.setSpan(clickableSpan, startReadmoreIndex, endReadmoreIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        txtInfo.setMovementMethod(LinkMovementMethod.getInstance());
                                        txtInfo.setText(ss);
                                    }
                                } else {

                                    // Four or fewer lines: the full text is kept, as in the
                                    // short-fifth-line case.
                                    SpannableString ss = new SpannableString(finalString);

                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(View textView) {
                                            if (bubbleClickListener != null) {
                                                // Handle Read more action
                                                bubbleClickListener.onBubbleReadMore(bubbleDataList.get(position));
                                            }
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#BC0000"));
                                            ds.setUnderlineText(false); // Remove underline
                                        }
                                    };

                                    int startReadMoreIndex = finalString.indexOf("Read more");
                                    int endReadMoreIndex = startReadMoreIndex + "Read more".length();
                                    ss.setSpan(clickableSpan, startReadMoreIndex, endReadMoreIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    txtInfo.setMovementMethod(LinkMovementMethod.getInstance());
                                    txtInfo.setText(ss);
                                }
                            }

                            // Reports the height from the layout that triggered this call, not the
                            // height after the new text is laid out.
                            int height = txtInfo.getHeight();
                            if (heightCallback != null) {
                                heightCallback.onHeightReceived(height);
                            }

                        }
                    }


            );


        } else {
            // Without a link, only the height is reported, once, after layout.
            txtInfo.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            txtInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            int height = txtInfo.getHeight();
                            if (heightCallback != null) {
                                heightCallback.onHeightReceived(height);
                            }
                        }
                    });
        }

        // Each bind sets a new click listener, replacing the one left on a recycled view by its
        // previous position.
        ImageView imgClose = convertView.findViewById(R.id.img_close_popup);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bubbleClickListener != null) {
                    bubbleClickListener.onBubbleClosed(bubbleDataList.get(position));

                }
            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        return bubbleDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return bubbleDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items before it are added or
        // removed.
        return position;
    }

    /**
     * Callbacks for card actions; this adapter itself calls only onBubbleClosed and
     * onBubbleReadMore.
     */
    public interface BubbleItemClickListener {
        void onBubbleClosed(PromotionData bubbleItem);

        void onBubbleReadMore(PromotionData bubbleItem);

        void onBubbleSwiped(PromotionData bubbleItem);

        void onAllBubblesPopped();
    }
}
