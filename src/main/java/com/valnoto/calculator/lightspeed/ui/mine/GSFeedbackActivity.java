/*
 * Collects a feedback text, a category and an 11-character phone number, checks them, and hands a
 * GSFeedbackBean to GSFeedbackViewModel.getFeedback when the commit button is pressed. initView
 * wires every listener: a live character counter on the text field, a radio group that writes the
 * category into feedbackType, and the commit handler that validates input and builds the bean.
 * feedbackType is the one piece of state shared between the radio listener and the commit handler.
 * startObserve listens to the view model's result, shows each message as a toast and closes the
 * screen.
 */
package com.valnoto.calculator.lightspeed.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSFeedbackBean;
import com.valnoto.calculator.lightspeed.ui.base.BaseVMActivity;
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil;
import com.valnoto.calculator.lightspeed.vm.GSFeedbackViewModel;

import org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class GSFeedbackActivity extends BaseVMActivity<GSFeedbackViewModel> {
    /**
     * Category sent with the feedback. It starts at 1, the same value the rb_use button writes, so
     * a commit without touching the radio group sends 1.
     */
    public int feedbackType = 1;

    public final int getFeedbackType() {
        return this.feedbackType;
    }

    public final void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gs_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RelativeLayout rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        Intrinsics.checkNotNullExpressionValue(rl_top, "rl_top");
        GSStatusBarUtil.INSTANCE.setPaddingSmart(this, rl_top);
        GSStatusBarUtil.INSTANCE.darkMode(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tv_title, "tv_title");
        tv_title.setText("意见反馈");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GSFeedbackActivity.this.finish();
            }
        });
        EditText ideaInput = (EditText) findViewById(R.id.et_idea);
        // checkNotNull throws if the layout has no et_idea view, so a missing view fails here
        // instead of later, when the watcher fires.
        Intrinsics.checkNotNull(ideaInput);

        // Only onTextChanged does work; the other two callbacks just assert that their argument is
        // not null.
        ideaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "charSequence");
                // The counter is rebuilt from the field's current length on every change, so 42
                // characters show as 42/300. The 300 in the suffix is fixed text and is not read
                // from the field.
                TextView sizeText = (TextView) findViewById(R.id.tv_content_size);
                Intrinsics.checkNotNullExpressionValue(sizeText, "tv_content_size");
                EditText ideaEdit = (EditText) findViewById(R.id.et_idea);
                Intrinsics.checkNotNullExpressionValue(ideaEdit, "et_idea");
                String maxLengthSuffix = "/300";
                sizeText.setText(ideaEdit.getText().length() + maxLengthSuffix);
                ideaEdit = (EditText) findViewById(R.id.et_idea);
                Intrinsics.checkNotNullExpressionValue(ideaEdit, "et_idea");
                // The toast fires on every change while the length is 300 or more, not just once
                // when the limit is first reached.
                if (ideaEdit.getText().length() >= 300) {
                    ToastUtils.showShort("已达到最大输入限制");
                }

            }
        });

        ((RadioGroup) findViewById(R.id.rg_feedback)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int i) {
                // Maps the checked button to a category: rb_use gives 1, rb_server 2, rb_suggest 3
                // and rb_other 99. Any other id leaves feedbackType as it was.
                switch (i) {
                    case R.id.rb_other:
                        GSFeedbackActivity.this.setFeedbackType(99);
                        break;
                    case R.id.rb_server:
                        GSFeedbackActivity.this.setFeedbackType(2);
                        break;
                    case R.id.rb_suggest:
                        GSFeedbackActivity.this.setFeedbackType(3);
                        break;
                    case R.id.rb_use:
                        GSFeedbackActivity.this.setFeedbackType(1);
                }

            }
        });
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GSFeedbackActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.tv_commit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText phoneEdit = (EditText) findViewById(R.id.et_phone);
                Intrinsics.checkNotNullExpressionValue(phoneEdit, "et_phone");
                // Checks run in this order: raw phone length exactly 11, then
                // ViewUtils.isMobileNumber. Failing either one ends at the phone-number toast at
                // the bottom. The length counts the untrimmed text, spaces included.
                if (phoneEdit.getText().toString().length() == 11) {
                    phoneEdit = (EditText) findViewById(R.id.et_phone);
                    Intrinsics.checkNotNullExpressionValue(phoneEdit, "et_phone");
                    // ViewUtils.isMobileNumber receives the raw, untrimmed phone text.
                    if (ViewUtils.isMobileNumber(phoneEdit.getText().toString())) {
                        // Each loop below trims characters up to U+0020 from both ends of the text
                        String ideaText = ((EditText) findViewById(R.id.et_idea)).getText().toString();
                        // start and end are inclusive bounds of the trimmed text. For empty text,
                        // end starts at -1 and the loop body never runs.
                        int start = 0;
                        int end = ideaText.length() - 1;

                        // One loop trims both ends. While startFound is false it moves start past
                        // blanks; after that it walks end backwards until it reaches a non-blank.
                        // For "  ab " this gives start 2 and end 3, so subSequence(2, 4) is "ab".
                        // For "   " it ends with start 3 and end 2, and the result is empty.
                        for (boolean startFound = false; start <= end; ) {
                            boolean isBlank;
                            int index;
                            if (!startFound) {
                                index = start;
                            } else {
                                index = end;
                            }

                            if (Intrinsics.compare(ideaText.charAt(index), 32) <= 0) {
                                isBlank = true;
                            } else {
                                isBlank = false;
                            }

                            if (!startFound) {
                                if (isBlank) {
                                    ++start;
                                } else {
                                    startFound = true;
                                }
                            } else {
                                if (!isBlank) {
                                    break;
                                }

                                --end;
                            }
                        }

                        // Content that is empty, or made only of spaces and control characters,
                        // counts as empty and falls through to the empty-fields toast.
                        boolean isIdeaEmpty = StringUtils.isEmpty(ideaText.subSequence(start, end + 1).toString());
                        if (!isIdeaEmpty) {
                            // The phone text is trimmed the same way, so a phone field holding
                            // only blanks counts as empty.
                            String phoneText = ((EditText) findViewById(R.id.et_phone)).getText().toString();
                            start = 0;
                            end = phoneText.length() - 1;

                            for (boolean startFound = false; start <= end; ) {
                                boolean isBlank;
                                int index;
                                if (!startFound) {
                                    index = start;
                                } else {
                                    index = end;
                                }

                                if (Intrinsics.compare(phoneText.charAt(index), 32) <= 0) {
                                    isBlank = true;
                                } else {
                                    isBlank = false;
                                }

                                if (!startFound) {
                                    if (isBlank) {
                                        ++start;
                                    } else {
                                        startFound = true;
                                    }
                                } else {
                                    if (!isBlank) {
                                        break;
                                    }

                                    --end;
                                }
                            }

                            boolean isPhoneEmpty = StringUtils.isEmpty(phoneText.subSequence(start, end + 1).toString());
                            if (!isPhoneEmpty) {
                                phoneEdit = (EditText) findViewById(R.id.et_phone);
                                Intrinsics.checkNotNullExpressionValue(phoneEdit, "et_phone");
                                // Repeats the untrimmed length check from the start of the handler
                                // before the bean is built.
                                int phoneLength = phoneEdit.getText().toString().length();
                                if (phoneLength == 11) {
                                    // Every request carries the fixed app source string, the
                                    // installed version name and the id from
                                    // DeviceUtils.getUniqueDeviceId.
                                    GSFeedbackBean bean = new GSFeedbackBean();
                                    bean.setAppSource("gsjsq");
                                    bean.setAppVersion(AppUtils.getAppVersionName());
                                    bean.setDeviceId(DeviceUtils.getUniqueDeviceId());
                                    // The content is read and trimmed again with the same loop, so
                                    // the stored text matches what passed the emptiness check.
                                    ideaText = ((EditText) findViewById(R.id.et_idea)).getText().toString();
                                    start = 0;
                                    end = ideaText.length() - 1;

                                    for (boolean startFound = false; start <= end; ) {
                                        boolean isBlank;
                                        int index;
                                        if (!startFound) {
                                            index = start;
                                        } else {
                                            index = end;
                                        }

                                        if (Intrinsics.compare(ideaText.charAt(index), 32) <= 0) {
                                            isBlank = true;
                                        } else {
                                            isBlank = false;
                                        }

                                        if (!startFound) {
                                            if (isBlank) {
                                                ++start;
                                            } else {
                                                startFound = true;
                                            }
                                        } else {
                                            if (!isBlank) {
                                                break;
                                            }

                                            --end;
                                        }
                                    }

                                    bean.setContent(ideaText.subSequence(start, end + 1).toString());
                                    // Contact information is the trimmed phone text. Because the
                                    // raw length was 11, any surrounding blanks make the stored
                                    // value shorter than 11.
                                    phoneText = ((EditText) findViewById(R.id.et_phone)).getText().toString();
                                    start = 0;
                                    end = phoneText.length() - 1;

                                    for (boolean startFound = false; start <= end; ) {
                                        boolean isBlank;
                                        int index;
                                        if (!startFound) {
                                            index = start;
                                        } else {
                                            index = end;
                                        }

                                        if (Intrinsics.compare(phoneText.charAt(index), 32) <= 0) {
                                            isBlank = true;
                                        } else {
                                            isBlank = false;
                                        }

                                        if (!startFound) {
                                            if (isBlank) {
                                                ++start;
                                            } else {
                                                startFound = true;
                                            }
                                        } else {
                                            if (!isBlank) {
                                                break;
                                            }

                                            --end;
                                        }
                                    }

                                    bean.setContactInformation(phoneText.subSequence(start, end + 1).toString());
                                    // feedbackType holds whatever the radio listener last wrote,
                                    // or the starting 1 if no button was changed.
                                    bean.setFeedbackType(GSFeedbackActivity.this.getFeedbackType());
                                    // The request goes to the view model. Its outcome comes back
                                    // through getResult, which startObserve watches.
                                    GSFeedbackActivity.this.getMViewModel().getFeedback(bean);
                                    // Returning here skips both error toasts below.
                                    return;
                                }
                            }
                        }

                        // Reached when the phone passed both earlier checks but the trimmed
                        // content is empty, the trimmed phone is empty, or the repeated length
                        // check fails.
                        ToastUtils.showShort("反馈内容或者联系人不能为空");
                        return;
                    }
                }

                // Reached when the raw phone length is not 11 or ViewUtils.isMobileNumber rejects
                // the text.
                ToastUtils.showShort("请输入正确的手机号码");
            }
        });
    }

    @Override
    public GSFeedbackViewModel initVM() {
        // Resolves the view model for this activity through Koin's getStateViewModel, with an
        // empty initial state and a null qualifier and null parameters.
        return (GSFeedbackViewModel) ActivityStateVMKt.getStateViewModel(this, null, ScopeExtKt.emptyState(), JvmClassMappingKt.getKotlinClass(GSFeedbackViewModel.class), null);
    }

    @Override
    public void startObserve() {
        // Every value posted to getResult is shown as a toast, and then the activity closes,
        // whatever the message says.
        getMViewModel().getResult().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                ToastUtils.showShort(it);
                GSFeedbackActivity.this.finish();
            }
        });
    }

}
