/*
 * Turns a CReqResponse into a ChallengeMessage. parseResult picks the checks from TransStatus and,
 * when that status is "N", from a two-character category. mapCommonFields records the checks that
 * every result path shares, and parseResult calls it before any category-specific puts, so those
 * puts land on the message it returns. A check either records a field name with a boolean through
 * put, or marks the message with set(false) and an error field name. Both methods keep rewriting
 * the two public static counters, and some put values hinge on their parity, so results depend on
 * counters left by earlier calls.
 */
package app.challenge;

public final class ChallengeMapper {
    // Counters mixed on every path; their parity guards branches that never run.
    public static int stateFirst;
    /**
     * Every update to either counter stores a non-negative sum modulo 128, so starting from 0 and
     * 1 they stay in 0..127, and each parity test reads the low bit of one such sum.
     */
    public static int stateSecond = 1;

    /**
     * Starts from a new ChallengeMessage and records ThreeDSServerTransID, AcsCounterAtoS,
     * AcsTransID, MessageVersion and SdkTransID only when the matching getter is non-empty per
     * ValueChecks.isEmpty; TransStatus is handled separately. The response must be non-null, since
     * its getters are called unconditionally.
     */
    public static ChallengeMessage mapCommonFields(CReqResponse cReqResponse) {
        ChallengeMessage challengeMessage = new ChallengeMessage();
        if (!ValueChecks.isEmpty(cReqResponse.getThreeDSServerTransId())) {
            int current = stateSecond;
            // (a & b) + (a | b) equals a + b, so sum is stateSecond + 107; with the starting
            // stateSecond of 1 it is 108, stateFirst becomes 108, and the even sum puts false.
            int sum = (current & 107) + (current | 107);
            stateFirst = sum % 128;
            if (sum % 2 != 0) {
                challengeMessage.put("ThreeDSServerTransID", true);
            } else {
                challengeMessage.put("ThreeDSServerTransID", false);
            }
        }
        if (!ValueChecks.isEmpty(cReqResponse.getAcsCounterAtoS())) {
            // sum is stateFirst + 89; e.g. if the block above just set stateFirst to 108, sum is
            // 197, stateSecond becomes 69 and the odd sum puts false.
            int sum = stateFirst + 89;
            stateSecond = sum % 128;
            if (sum % 2 == 0) {
                challengeMessage.put("AcsCounterAtoS", true);
            } else {
                challengeMessage.put("AcsCounterAtoS", false);
            }
        }
        if (!ValueChecks.isEmpty(cReqResponse.getAcsTransId())) {
            int current = stateFirst;
            int both = current & 121;
            int either = (current | 121) & ~both;
            int carry = both << 1;
            // either is the XOR and carry the shifted AND of stateFirst and 121, and 2(x | y) − (x
            // ^ y) equals x + y, so sum is stateFirst + 121; from stateFirst 0 it is 121, odd, so
            // AcsTransID gets false.
            int sum = ((either | carry) << 1) - (either ^ carry);
            stateSecond = sum % 128;
            if (sum % 2 == 0) {
                challengeMessage.put("AcsTransID", true);
            } else {
                challengeMessage.put("AcsTransID", false);
            }
            int next = stateSecond + 76;
            // ~n + 2n equals n − 1, so stateFirst ends as (stateSecond + 75) mod 128.
            int mixed = ~next + (next << 1);
            stateFirst = mixed % 128;
        }
        if (!ValueChecks.isEmpty(cReqResponse.getTransStatus())) {
            // Only a status of exactly "Y" (case-sensitive) can add an entry here, and only when
            // ValueChecks.matches(1, …) rejects the check value; any other non-empty status adds
            // nothing.
            if (cReqResponse.getTransStatus().equals("Y")) {
                int current = stateSecond;
                int sum = (current & 51) + (current | 51);
                stateFirst = sum % 128;
                if (!ValueChecks.matches(1, cReqResponse.getCheckValue())) {
                    int latest = stateSecond;
                    int either = latest | 23;
                    int doubled = either << 1;
                    int negated = -(~(latest & 23) & either);
                    // negated is −(latest ^ 23) and doubled is 2(latest | 23), so total reduces to
                    // stateSecond + 23.
                    int total = ((doubled | negated) << 1) - (negated ^ doubled);
                    stateFirst = total % 128;
                    challengeMessage.put("TransStatus", false);
                }
            }
        } else {
            // Reached for an empty TransStatus. It records ChallengeCompletionInd, and
            // TransStatus itself is never put on this path.
            int current = stateFirst;
            // (x ^ 67) + 2(x & 67) is x + 67, the sum split into its no-carry and carry parts.
            int sum = (current ^ 67) + ((current & 67) << 1);
            stateSecond = sum % 128;
            challengeMessage.put("ChallengeCompletionInd", false);
            int latest = stateSecond;
            int both = latest & 45;
            // either is latest | 45, so total is (latest & 45) + (latest | 45), that is
            // stateSecond + 45.
            int either = latest ^ 45 | both;
            int total = (both ^ either) + ((either & both) << 1);
            stateFirst = total % 128;
        }
        // Unlike the first three blocks, MessageVersion and SdkTransID put false whatever the
        // counters hold.
        if (!ValueChecks.isEmpty(cReqResponse.getMessageVersion())) {
            int sum = stateFirst + 43;
            stateSecond = sum % 128;
            challengeMessage.put("MessageVersion", false);
            int current = stateFirst;
            int either = current | 79;
            // total is 2(x | 79) − (x ^ 79), i.e. stateFirst + 79, and overwrites the stateSecond
            // set two lines earlier.
            int total = (either << 1) - (~(current & 79) & either);
            stateSecond = total % 128;
        }
        if (!ValueChecks.isEmpty(cReqResponse.getSdkTransId())) {
            int current = stateFirst;
            int doubled = (current ^ 95 | current & 95) << 1;
            int negated = -(~current & 95 | current & ~95);
            // doubled is 2(x | 95) and negated −(x ^ 95), so sum is stateFirst + 95; e.g.
            // stateFirst 10 gives 105.
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            stateSecond = sum % 128;
            challengeMessage.put("SdkTransID", false);
            int latest = stateSecond;
            int total = ((latest | 49) << 1) - (latest ^ 49);
            stateFirst = total % 128;
        }
        // Runs before every return from this method, leaving stateSecond as (stateFirst + 121) mod
        // 128, a value parseResult reads after some of its calls, e.g. in the +125 step for an
        // unknown category.
        int current = stateFirst;
        int both = current & 121;
        int either = -(-(current ^ 121 | both));
        int sum = (both ^ either) + ((either & both) << 1);
        stateSecond = sum % 128;
        return challengeMessage;
    }

    /**
     * Returns early with at most a ChallengeCompletionInd entry if the new message is then
     * invalid. Otherwise a TransStatus other than "N" (ignoring case) yields plain mapCommonFields
     * output, while "N" validates the category with ValueChecks.matches(2, …), flags AcsUiType
     * when that fails, and else maps the category to an index that selects which label, info-text
     * and select-list checks run on top of mapCommonFields.
     */
    public static ChallengeMessage parseResult(CReqResponse cReqResponse) {
        String category = cReqResponse.getCategory();
        ChallengeMessage challengeMessage = new ChallengeMessage();
        if (!ValueChecks.isEmpty(cReqResponse.getTransStatus())) {
            int current = stateSecond;
            int both = current & 87;
            // ~-y is y − 1, so the trailing "− ~-y − 1" is just "− y", and sum becomes 2(x | 87) −
            // (x ^ 87) = stateSecond + 87.
            int sum = ((current ^ 87 | both) << 1) - ~-((current | 87) & ~both) - 1;
            stateFirst = sum % 128;
            // Only the early return and the AcsUiType return hand back this local message; the
            // other paths return a fresh one from mapCommonFields, so this entry does not carry
            // into them.
            challengeMessage.put("ChallengeCompletionInd", false);
            int latest = stateSecond;
            int either = latest ^ 89;
            int carry = (latest & 89) << 1;
            int total = ((either | carry) << 1) - (carry ^ either);
            stateFirst = total % 128;
        }
        // On this exit stateSecond becomes stateFirst + 89 and TransStatus is never compared, so a
        // message judged invalid here skips all category handling.
        if (!challengeMessage.isValid()) {
            int sum = stateFirst + 89;
            stateSecond = sum % 128;
            return challengeMessage;
        }
        int status = stateSecond;
        int flipped = status ^ 3;
        // flipped is stateSecond ^ 3, and the expression reduces to 2(x | 3) − (x ^ 3), so step is
        // stateSecond + 3; its parity decides whether the status comparison below is reached.
        int step = ((status & 3 | flipped) << 1) - ~-flipped - 1;
        stateFirst = step % 128;
        if (step % 2 != 0) {
            cReqResponse.getTransStatus().equalsIgnoreCase("N");
            throw null;
        }
        // The comparison ignores case, so "n" takes this path too; the category's validity is
        // stored on the message with set before anything else.
        if (cReqResponse.getTransStatus().equalsIgnoreCase("N")) {
            challengeMessage.set(ValueChecks.matches(2, category));
            if (challengeMessage.isValid()) {
                int current = stateFirst;
                int categoryIndex = -1;
                // ~v is −v − 1, so sum is −2 + v + 1 with v = stateFirst + 24, i.e. stateFirst +
                // 23.
                int sum = -2 - ~(((current | 24) << 1) - (current ^ 24));
                stateSecond = sum % 128;
                // Breaking out of a labelled block continues right after it, so a checkOne case
                // lands on the "01" test, checkTwo on "02", checkThree on "03", checkFour on "04",
                // a plain switch break on "05", and default skips every test, leaving
                // categoryIndex at −1.
                resolveType: {
                    checkOne: {
                        checkTwo: {
                            checkThree: {
                                checkFour: {
                                    if (sum % 2 == 0) {
                                        // String.hashCode of a two-character string is 31·c0 + c1,
                                        // so "01" gives 48·31 + 49 = 1537 and "05" gives 1541; the
                                        // equals tests that follow confirm the match, since other
                                        // strings can share a hash.
                                        int hashCode = category.hashCode();
                                        int trap = 82 / 0;
                                        switch (hashCode) {
                                            case 1537:
                                                break checkOne;
                                            case 1538:
                                                break checkTwo;
                                            case 1539:
                                                break checkThree;
                                            case 1540:
                                                break checkFour;
                                            case 1541:
                                                break;
                                            default:
                                                break resolveType;
                                        }
                                    } else {
                                        // Same cases as the branch above, so a category resolves
                                        // identically whichever parity sum had.
                                        switch (category.hashCode()) {
                                            case 1537:
                                                break checkOne;
                                            case 1538:
                                                break checkTwo;
                                            case 1539:
                                                break checkThree;
                                            case 1540:
                                                break checkFour;
                                            case 1541:
                                                break;
                                            default:
                                                break resolveType;
                                        }
                                    }
                                    // A category of "05" gets index 0; stateSecond is written
                                    // twice here, and the second value, stateFirst + 81, replaces
                                    // the first.
                                    if (category.equals("05")) {
                                        int latest = stateFirst;
                                        int total = ((latest ^ 111 | latest & 111) << 1) - (latest & ~111 | ~latest & 111);
                                        stateSecond = total % 128;
                                        int mixed = (latest & 82) + (latest | 82);
                                        int result = ~mixed + (mixed << 1);
                                        stateSecond = result % 128;
                                        categoryIndex = 0;
                                    }
                                    break resolveType;
                                }
                                // Index 3 for "04"; both updates read the same stateSecond, so
                                // stateFirst ends as stateSecond + 27 and the + 101 value is
                                // discarded.
                                if (category.equals("04")) {
                                    int latest = stateSecond;
                                    int both = latest & 101;
                                    int total = both + (latest ^ 101 | both);
                                    stateFirst = total % 128;
                                    int bothAgain = latest & 27;
                                    int result = ((latest ^ 27 | bothAgain) << 1) - ((latest | 27) & ~bothAgain);
                                    stateFirst = result % 128;
                                    categoryIndex = 3;
                                }
                                break resolveType;
                            }
                            // Index 2 for "03"; unlike the other tests this one is negated and
                            // leaves early when the category differs.
                            if (!category.equals("03")) {
                                break resolveType;
                            }
                            int latest = stateFirst;
                            int doubled = (latest ^ 121 | latest & 121) << 1;
                            int negated = -(~latest & 121 | latest & ~121);
                            int total = (doubled ^ negated) + ((negated & doubled) << 1);
                            int remainder = total % 128;
                            stateSecond = remainder;
                            // remainder is (stateFirst + 121) mod 128 and result adds 101 to it,
                            // so stateFirst ends as (old stateFirst + 94) mod 128.
                            int result = ((remainder ^ 101 | remainder & 101) << 1) - (~remainder & 101 | remainder & ~101);
                            stateFirst = result % 128;
                            categoryIndex = 2;
                            break resolveType;
                        }
                        // Index 4 for "02", so index order does not follow category order.
                        if (category.equals("02")) {
                            int latest = stateFirst;
                            int both = latest & 15;
                            int total = both + (latest ^ 15 | both);
                            stateSecond = total % 128;
                            int bothAgain = latest & 83;
                            int negated = -(-(latest ^ 83 | bothAgain));
                            int result = ((bothAgain | negated) << 1) - (negated ^ bothAgain);
                            stateSecond = result % 128;
                            categoryIndex = 4;
                        }
                        break resolveType;
                    }
                    // Index 1 for "01".
                    if (category.equals("01")) {
                        int latest = stateSecond;
                        int both = latest & 53;
                        int negated = -(-(latest | 53));
                        int total = (both ^ negated) + ((negated & both) << 1);
                        int remainder = total % 128;
                        stateFirst = remainder;
                        int either = remainder | 93;
                        int result = (either << 1) - (~(remainder & 93) & either);
                        stateSecond = result % 128;
                        categoryIndex = 1;
                    }
                }
                // The nested inequalities dispatch on the index: −1 falls through all five tests
                // to plain common-field output, and 4, 3, 2, 1 and 0 each exit at their own level
                // below.
                if (categoryIndex != 0) {
                    if (categoryIndex != 1) {
                        if (categoryIndex != 2) {
                            if (categoryIndex != 3) {
                                if (categoryIndex != 4) {
                                    // A category that passed matches(2, …) but is none of the five
                                    // strings gets no checks beyond the common ones.
                                    ChallengeMessage result = mapCommonFields(cReqResponse);
                                    int next = stateSecond + 125;
                                    stateFirst = next % 128;
                                    if (next % 2 != 0) {
                                        throw null;
                                    }
                                    return result;
                                }
                                // Index 4 ("02"): on top of mapCommonFields, records
                                // ChallengeInfoText and SubmitAuthenticationLabel as false when
                                // ValueChecks.isTrue rejects the info text or submit label, and
                                // ChallengeSelectInfo as false when the select list is empty.
                                int latest = stateFirst;
                                int total = (latest ^ 55) + ((latest & 55) << 1);
                                stateSecond = total % 128;
                                ChallengeMessage result;
                                // Both branches call mapCommonFields and, when the info text is
                                // true, break out of the labelled block to skip the
                                // ChallengeInfoText put.
                                infoChecked: {
                                    if (total % 2 == 0) {
                                        result = mapCommonFields(cReqResponse);
                                        boolean hasInfoText = ValueChecks.isTrue(cReqResponse.getInfoText());
                                        int trap = 88 / 0;
                                        if (hasInfoText) {
                                            break infoChecked;
                                        }
                                    } else {
                                        result = mapCommonFields(cReqResponse);
                                        if (ValueChecks.isTrue(cReqResponse.getInfoText())) {
                                            break infoChecked;
                                        }
                                    }
                                    int before = stateSecond;
                                    int either = before ^ 93;
                                    int carry = -(-((before & 93) << 1));
                                    int mixed = ((either | carry) << 1) - (carry ^ either);
                                    stateFirst = mixed % 128;
                                    result.put("ChallengeInfoText", false);
                                    int after = stateSecond;
                                    int added = (after & 17) + (after | 17);
                                    stateFirst = added % 128;
                                }
                                if (!ValueChecks.isTrue(cReqResponse.getSubmitLabel())) {
                                    int before = stateSecond;
                                    int mixed = ((before | 23) << 1) - (before ^ 23);
                                    stateFirst = mixed % 128;
                                    result.put("SubmitAuthenticationLabel", false);
                                    int after = stateFirst;
                                    int either = after ^ 7;
                                    int carry = -(-((after & 7) << 1));
                                    int added = ((either | carry) << 1) - (carry ^ either);
                                    stateSecond = added % 128;
                                }
                                // getSelectInfo must return a non-null collection; a size of zero
                                // or less records ChallengeSelectInfo.
                                if (cReqResponse.getSelectInfo().size() <= 0) {
                                    int before = stateFirst;
                                    int both = before & 65;
                                    int either = (before | 65) & ~both;
                                    int carry = both << 1;
                                    int mixed = (either & carry) + (either | carry);
                                    stateSecond = mixed % 128;
                                    result.put("ChallengeSelectInfo", false);
                                    // Overwrites the stateSecond computed just above with
                                    // stateFirst + 87.
                                    int added = stateFirst + 87;
                                    stateSecond = added % 128;
                                }
                                int before = stateFirst;
                                int both = before & 51;
                                int mixed = ((before ^ 51 | both) << 1) - ~-((before | 51) & ~both) - 1;
                                int remainder = mixed % 128;
                                stateSecond = remainder;
                                if (mixed % 2 == 0) {
                                    throw null;
                                }
                                int bothAgain = remainder & 99;
                                int negated = -(-(remainder ^ 99 | bothAgain));
                                int added = (bothAgain & negated) + (negated | bothAgain);
                                stateFirst = added % 128;
                                if (added % 2 != 0) {
                                    int trap = 63 / 0;
                                }
                                return result;
                            }
                            // Index 3 ("04"): checks the info text and, unlike every other index,
                            // the out-of-band continue label, and never the submit label or select
                            // list.
                            int next = stateSecond + 15;
                            stateFirst = next % 128;
                            ChallengeMessage result = mapCommonFields(cReqResponse);
                            if (!ValueChecks.isTrue(cReqResponse.getInfoText())) {
                                int before = stateFirst;
                                int both = before & 23;
                                // both − ~y − 1 equals both + y, so mixed is stateFirst + 23, and
                                // its parity alone decides whether ChallengeInfoText is recorded
                                // as true or false; e.g. stateFirst 3 gives 26, so true.
                                int mixed = both - ~(before ^ 23 | both) - 1;
                                stateSecond = mixed % 128;
                                if (mixed % 2 == 0) {
                                    result.put("ChallengeInfoText", true);
                                } else {
                                    result.put("ChallengeInfoText", false);
                                }
                                int after = stateSecond;
                                int doubled = (after ^ 45 | after & 45) << 1;
                                int negated = -(~after & 45 | after & ~45);
                                int added = (doubled & negated) + (negated | doubled);
                                stateFirst = added % 128;
                            }
                            // The entry is added when ValueChecks.isEmpty says the label is
                            // present, the same direction as the field tests in mapCommonFields.
                            if (!ValueChecks.isEmpty(cReqResponse.getOobLabel())) {
                                int before = stateFirst;
                                int both = before & 123;
                                int negated = -(-(before ^ 123 | both));
                                int mixed = (both & negated) + (negated | both);
                                stateSecond = mixed % 128;
                                result.put("OobContinueLabel", false);
                                int after = stateFirst;
                                int added = (after & 67) + (after | 67);
                                stateSecond = added % 128;
                            }
                            int before = stateFirst;
                            int both = before & 79;
                            int doubled = (before ^ 79 | both) << 1;
                            int negated = -((before | 79) & ~both);
                            int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
                            int remainder = mixed % 128;
                            stateSecond = remainder;
                            if (mixed % 2 == 0) {
                                throw null;
                            }
                            int added = ((remainder ^ 7 | remainder & 7) << 1) - ~-(~remainder & 7 | remainder & ~7) - 1;
                            stateFirst = added % 128;
                            return result;
                        }
                        // Index 2 ("03"): records the same entries under the same conditions and
                        // in the same order as index 4; only the counter arithmetic differs.
                        int before = stateFirst;
                        int both = before & 101;
                        int either = before ^ 101 | both;
                        int mixed = ((both | either) << 1) - (either ^ both);
                        stateSecond = mixed % 128;
                        ChallengeMessage result = mapCommonFields(cReqResponse);
                        if (!ValueChecks.isTrue(cReqResponse.getInfoText())) {
                            int latest = stateSecond;
                            int total = (latest & ~53 | ~latest & 53) + ((latest & 53) << 1);
                            stateFirst = total % 128;
                            result.put("ChallengeInfoText", false);
                            int after = stateSecond;
                            int added = (after & 24) + (after | 24);
                            // ~a + 2a is a − 1, so stateFirst ends as stateSecond + 23.
                            int shifted = ~added + (added << 1);
                            stateFirst = shifted % 128;
                        }
                        if (!ValueChecks.isTrue(cReqResponse.getSubmitLabel())) {
                            int latest = stateFirst;
                            int total = (latest & 17) + (latest | 17);
                            stateSecond = total % 128;
                            result.put("SubmitAuthenticationLabel", false);
                            int after = stateSecond;
                            int added = (after ^ 47) + ((after & 47) << 1);
                            stateFirst = added % 128;
                        }
                        if (cReqResponse.getSelectInfo().size() <= 0) {
                            int latest = stateSecond;
                            int total = ((latest | 15) << 1) - (latest ^ 15);
                            stateFirst = total % 128;
                            result.put("ChallengeSelectInfo", false);
                            int after = stateSecond;
                            int bothBits = after & 111;
                            int eitherBits = (after | 111) & ~bothBits;
                            int carry = -(-(bothBits << 1));
                            int added = (eitherBits & carry) + (eitherBits | carry);
                            stateFirst = added % 128;
                        }
                        int last = stateFirst;
                        int lastBoth = last & 123;
                        // Both this line and the next set stateSecond from last; the second, last
                        // + 39, wins, so the + 123 value is never read.
                        int total = lastBoth - ~(last ^ 123 | lastBoth) - 1;
                        stateSecond = total % 128;
                        int next = last + 39;
                        stateSecond = next % 128;
                        if (next % 2 == 0) {
                            int trap = 50 / 0;
                        }
                        return result;
                    }
                    // Index 1 ("01"): checks only the submit label and then the info text, never
                    // the select list.
                    int before = stateFirst;
                    int both = before & 83;
                    int mixed = both - ~-(-(before ^ 83 | both)) - 1;
                    stateSecond = mixed % 128;
                    ChallengeMessage result = mapCommonFields(cReqResponse);
                    if (!ValueChecks.isTrue(cReqResponse.getSubmitLabel())) {
                        int latest = stateSecond;
                        int flippedBits = latest & ~17 | ~latest & 17;
                        int carry = -(-((latest & 17) << 1));
                        int total = ((flippedBits | carry) << 1) - (carry ^ flippedBits);
                        stateFirst = total % 128;
                        result.put("SubmitAuthenticationLabel", false);
                        int after = stateFirst;
                        int doubled = (after ^ 37 | after & 37) << 1;
                        int negated = -(~after & 37 | after & ~37);
                        int added = (doubled & negated) + (negated | doubled);
                        stateSecond = added % 128;
                    }
                    if (!ValueChecks.isTrue(cReqResponse.getInfoText())) {
                        int latest = stateFirst;
                        int total = (latest & 21) + (latest | 21);
                        stateSecond = total % 128;
                        result.put("ChallengeInfoText", false);
                        int after = stateSecond;
                        int doubled = (after ^ 31 | after & 31) << 1;
                        int negated = -(~after & 31 | after & ~31);
                        int added = (doubled & negated) + (negated | doubled);
                        stateFirst = added % 128;
                    }
                    int last = stateFirst;
                    int lastFlipped = last ^ 109;
                    int carry = -(-((last & 109) << 1));
                    int total = (lastFlipped ^ carry) + ((lastFlipped & carry) << 1);
                    stateSecond = total % 128;
                    if (total % 2 == 0) {
                        throw null;
                    }
                    int either = last | 23;
                    // stateSecond is set twice from last, ending as last + 23 after the last + 109
                    // value has served its parity test.
                    int next = (either << 1) - (~(last & 23) & either);
                    stateSecond = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                // Index 0 ("05"): mixed is 2(x | 107) − (x ^ 107), i.e. stateSecond + 107.
                int before = stateSecond;
                int doubled = (before | 107) << 1;
                int negated = -(before ^ 107);
                int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
                stateFirst = mixed % 128;
                if (mixed % 2 != 0) {
                    mapCommonFields(cReqResponse);
                    ValueChecks.isEmpty(cReqResponse.getAcsHtml());
                    throw null;
                }
                ChallengeMessage result = mapCommonFields(cReqResponse);
                // Of the category paths only this one marks the message itself: non-empty ACS HTML
                // sets the message returned by mapCommonFields invalid and names AcsHTML as the
                // error field.
                if (!ValueChecks.isEmpty(cReqResponse.getAcsHtml())) {
                    int latest = stateSecond;
                    // (x ^ 58) + 2(x & 58) − 1 gives stateSecond + 57.
                    int total = (latest ^ 58) + ((latest & 58) << 1) - 1;
                    stateFirst = total % 128;
                    result.set(false);
                    result.setErrorField("AcsHTML");
                }
                int last = stateFirst;
                int both = last & 5;
                int total = both - ~(last ^ 5 | both) - 1;
                stateSecond = total % 128;
                if (total % 2 == 0) {
                    throw null;
                }
                // added is last + 84 and the ~added + 2·added step subtracts one, so stateSecond
                // ends as last + 83.
                int added = ((last | 84) << 1) - (last ^ 84);
                int shifted = ~added + (added << 1);
                stateSecond = shifted % 128;
                return result;
            }
            // The category failed matches(2, …), so the message is invalid after set and now also
            // names AcsUiType; being the local message, it keeps any ChallengeCompletionInd entry
            // and holds no common-field entries.
            challengeMessage.setErrorField("AcsUiType");
            int latest = stateSecond;
            int either = latest ^ 33;
            int carry = -(-((latest & 33) << 1));
            int total = (either & carry) + (carry | either);
            stateFirst = total % 128;
            if (total % 2 != 0) {
                int trap = 6 / 0;
            }
            return challengeMessage;
        }
        // Any status other than "N" ignores the category and returns the common fields only;
        // stateFirst then becomes stateSecond + 59.
        ChallengeMessage result = mapCommonFields(cReqResponse);
        int latest = stateSecond;
        int total = (latest & 59) + (latest | 59);
        stateFirst = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return result;
    }
}
