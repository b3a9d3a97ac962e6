/*
 * Holds an immutable question and answer pair of strings, with value equality, hashing and a text
 * form over both fields. The two-string constructor rejects null for either value. The no-argument
 * constructor goes through the masked constructor with mask 3, so both fields start as empty
 * strings.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeQaParamData {
    private final String question;
    private final String answer;

    public ChangeQaParamData(@NotNull String question1, @NotNull String answer1) {
        // Both checks run before any field is set, so a null argument throws and no partly built
        // object is returned.
        Intrinsics.checkParameterIsNotNull(question1, "question1");
        Intrinsics.checkParameterIsNotNull(answer1, "answer1");
        this.question = question1;
        this.answer = answer1;
    }

    @NotNull
    public final String getAnswer() {
        return this.answer;
    }

    @NotNull
    public final String getQuestion() {
        return this.question;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ChangeQaParamData(String question1, String answer1, int mask, DefaultConstructorMarker marker) {
        // A set bit swaps in "" before the main constructor's null checks run, so null may be
        // passed in a masked slot. With mask 2, question1 is kept and answer1 becomes "". A null
        // in an unmasked slot still fails the check.
        this((mask & 1) != 0 ? "" : question1, (mask & 2) != 0 ? "" : answer1);
    }

    public ChangeQaParamData() {
        this(null, null, 3, null);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeQaParamData) {
                ChangeQaParamData changeQaParamData = (ChangeQaParamData) obj;
                if (!Intrinsics.areEqual(this.question, changeQaParamData.question) || !Intrinsics.areEqual(this.answer, changeQaParamData.answer)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String question = this.question;
        // Folds both fields with multiplier 31. For question "a" and answer "b" this gives 97 * 31
        // + 98 = 3105.
        int questionHash = (question != null ? question.hashCode() : 0) * 31;
        String answer = this.answer;
        int answerHash = 0;
        if (answer != null) {
            answerHash = answer.hashCode();
        }
        return questionHash + answerHash;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeQaParamData(question1=");
        sb.append(this.question);
        sb.append(", answer1=");
        sb.append(this.answer);
        sb.append(")");
        return sb.toString();
    }
}
