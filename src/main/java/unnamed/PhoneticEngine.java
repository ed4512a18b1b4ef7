/*
 * Turns a name into phonetic codes using the rule tables of the Apache Commons Codec bm package.
 * transcribe takes a language set from nameSplitter and calls process. process normalizes the
 * name, handles particles and multiple words, then walks the text with RuleApplier steps that grow
 * a RuleMatches set of candidate phonemes. Common and then language-specific final rules rewrite
 * each candidate, equal candidates are merged, and their texts are joined with "|". maxResults
 * caps the candidates kept at each expansion.
 */
package unnamed;

import org.apache.commons.codec.language.bm.Languages;
import org.apache.commons.codec.language.bm.Lang;
import org.apache.commons.codec.language.bm.NameType;
import org.apache.commons.codec.language.bm.Rule;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Transcribes names into phonetic codes using per-language rule tables.
 */
public class PhoneticEngine {
    /**
     * Cap on candidate phonemes used by the three-argument constructor.
     */
    public static final int DEFAULT_MAX_RESULTS = 20;

    /**
     * Performs one matching step at one position; the loops build a new applier for each step and
     * read back its position and candidates.
     */
    public final static class RuleApplier {
        public final Map<String, List<Rule>> rules;
        public final RuleMatches current;
        public final CharSequence input;
        public final int maxResults;
        public boolean matched;

        /** The next position to process. */
        public int position;

        public RuleApplier(Map<String, List<Rule>> finalRules, CharSequence input,
                RuleMatches current, int position, int maxResults) {
            this.rules = Objects.requireNonNull(finalRules, "finalRules");
            this.current = current;
            this.input = input;
            this.position = position;
            this.maxResults = maxResults;
        }

        public int getPosition() {
            return position;
        }

        public RuleMatches getCurrent() {
            return current;
        }

        /**
         * Applies the first rule, among those keyed by the character at position, whose pattern
         * matches there. The candidates are expanded by that rule's alternatives, and position
         * advances by the pattern length, so a three-letter pattern at 2 moves it to 5. With no
         * match it advances by one. position must be below the input length, or subSequence
         * throws.
         */
        public RuleApplier matchAt() {
            matched = false;
            final CharSequence subSequence = input.subSequence(position, position + 1);
            final List<Rule> rl = rules.get(subSequence);
            int increment = 1;
            if (rl != null) {
                for (final Rule pr : rl) {
                    final int patternLength = pr.getPattern().length();
                    if (pr.matchesAt(input, position)) {
                        current.expand(pr.getAlternatives(), maxResults);
                        matched = true;
                        increment = patternLength;
                        break;
                    }
                }
            }
            position += matched ? increment : 1;
            return this;
        }

        public boolean isMatched() {
            return matched;
        }

    }

    public static final class RuleMatches {
        public final Set<Rule.Phoneme> candidates;

        /**
         * Starts from one phoneme with empty text that carries the given language set.
         */
        public static RuleMatches initial(Languages.LanguageSet phonetic) {
            return new RuleMatches(new Rule.Phoneme("", phonetic));
        }

        public static void applyRule(CharSequence input, Rule.Phoneme match) {
            match.append(input);
        }

        public void applyAll(CharSequence input) {
            candidates.forEach(m -> applyRule(input, m));
        }

        /**
         * Pairs every candidate with every alternative and keeps a pair only when their language
         * sets overlap. Collection stops at maxResults: 3 candidates and 2 alternatives give up to
         * 6, but with maxResults 4 it stops at the fourth. Equal phonemes collapse in the set.
         */
        public void expand(Rule.PhonemeExpr alternatives, int maxResults) {
            final Set<Rule.Phoneme> next = new LinkedHashSet<>(
                    Math.min(candidates.size() * alternatives.size(), maxResults));
            for (Rule.Phoneme candidate : candidates) {
                for (Rule.Phoneme match : alternatives.getMatches()) {
                    Languages.LanguageSet pn = candidate.getPhonetic();
                    final Languages.LanguageSet combined = pn.restrictTo(match.getPhonetic());
                    if (!combined.isEmpty()) {
                        Rule.Phoneme newMatch = new Rule.Phoneme(candidate, match,
                                combined);
                        if (next.size() < maxResults) {
                            next.add(newMatch);
                            if (next.size() >= maxResults) {
                                // the list is full
                                break;
                            }
                        }
                    }
                }
                // the break above only leaves the inner loop,
                // so stop the outer loop here as well
                if (next.size() >= maxResults) {
                    break;
                }
            }

            // The set is refilled in place rather than replaced, so a RuleApplier holding this
            // instance sees the result.
            this.candidates.clear();
            this.candidates.addAll(next);
        }

        public RuleMatches(Rule.Phoneme match) {
            this.candidates = new LinkedHashSet<>();
            this.candidates.add(match);
        }

        public RuleMatches(Set<Rule.Phoneme> candidates) {
            this.candidates = candidates;
        }

        public Set<Rule.Phoneme> getCandidates() {
            return candidates;
        }

        public String join() {
            return candidates.stream().map(Rule.Phoneme::getText)
                    .collect(Collectors.joining("|"));
        }
    }

    /**
     * Name particles per name type. GENERIC is used to split off a leading particle in process;
     * the other two are used to drop particle words.
     */
    public static final Map<NameType, Set<String>> particlesByLanguage = new EnumMap<>(
            NameType.class);
    static {
        particlesByLanguage.put(NameType.ASHKENAZI, Collections.unmodifiableSet(
                new HashSet<>(Arrays.asList("bar", "ben", "da", "de", "van", "von"))));

        particlesByLanguage.put(NameType.SEPHARDIC, Collections
                .unmodifiableSet(new HashSet<>(Arrays.asList("al", "el", "da", "dal", "de", "del",
                        "dela", "de la", "della", "des", "di", "do", "dos", "du", "van", "von"))));

        particlesByLanguage.put(NameType.GENERIC,
                Collections.unmodifiableSet(new HashSet<>(Arrays.asList("da", "dal", "de", "del",
                        "dela", "de la", "della", "des", "di", "do", "dos", "du", "van", "von"))));
    }

    public static final Pattern apostrophe = Pattern.compile("'");

    public static String join(List<String> strings, String sep) {
        return strings.stream().collect(Collectors.joining(sep));
    }

    /**
     * Treats the map as a set keyed by itself. When an equal phoneme is already present, it is
     * removed, merged with the new one's language set, and reinserted as both key and value.
     */
    public static void addRule(Map<Rule.Phoneme, Rule.Phoneme> ret,
            Rule.Phoneme rule) {
        if (ret.containsKey(rule)) {
            Rule.Phoneme m = ret.remove(rule);
            m = m.merge(rule.getPhonetic());
            ret.put(m, m);
        } else {
            ret.put(rule, rule);
        }
    }

    /**
     * Keeps the text after the last apostrophe. Limit -1 keeps trailing empty parts, so "d'angelo"
     * gives "angelo" while "o'" gives an empty string rather than "o".
     */
    public static void addLastWord(List<String> names, String word) {
        final String[] split = apostrophe.split(word, -1);
        names.add(split[split.length - 1]);
    }

    public final int maxResults;
    public final NameType language;
    public final MatchType ruleType;
    public final boolean joinWords;
    public final Lang nameSplitter;

    public PhoneticEngine(NameType language, MatchType ruleType, boolean joinWords) {
        this(language, ruleType, joinWords, DEFAULT_MAX_RESULTS);
    }

    /**
     * RULES is rejected because process always loads that type itself as the main rules; ruleType
     * only chooses the final rules.
     */
    public PhoneticEngine(NameType language, MatchType ruleType, boolean joinWords,
            int maxResults) {
        if (ruleType == MatchType.RULES) {
            throw new IllegalArgumentException("ruleType must not be " + MatchType.RULES);
        }
        this.language = language;
        this.ruleType = ruleType;
        this.joinWords = joinWords;
        this.nameSplitter = Lang.forLanguage(language);
        this.maxResults = maxResults;
    }

    public int getMaxResults() {
        return this.maxResults;
    }

    public String transcribe(String input) {
        return process(input, this.nameSplitter.split(input));
    }

    /**
     * An empty rule map returns the same object. Otherwise each candidate is rewritten and merged
     * into a TreeMap, so the result is ordered by Phoneme.COMPARATOR rather than by insertion.
     */
    public final RuleMatches applyFinalRules(final RuleMatches ruleMatches,
            Map<String, List<Rule>> finalRules) {
        Objects.requireNonNull(finalRules, "finalRules");

        if (finalRules.isEmpty()) {
            return ruleMatches;
        }

        final Map<Rule.Phoneme, Rule.Phoneme> ret = new TreeMap<>(
                Rule.Phoneme.COMPARATOR);
        ruleMatches.getCandidates().forEach(m -> applyRule(finalRules, ret, m));
        return new RuleMatches(ret.keySet());
    }

    public String process(String input, Languages.LanguageSet phonetic) {
        final Map<String, List<Rule>> rules = Rule.loadRules(this.language,
                MatchType.RULES, phonetic);
        final Map<String, List<Rule>> finalRulesCommon = Rule
                .loadRules(this.language, this.ruleType, "common");
        final Map<String, List<Rule>> finalRulesSpecific = Rule.loadRules(
                this.language, this.ruleType, phonetic);
        // Lowercases with the English locale so the result does not depend on the default locale,
        // turns hyphens into spaces and trims, so " Jean-Paul" becomes "jean paul".
        String i = input.toLowerCase(Locale.ENGLISH).replace('-', ' ').trim();

        // For GENERIC names, a leading "d'", or a particle plus a space, yields both readings:
        // "van dyke" gives the transcription of "dyke" and of "vandyke", each in parentheses,
        // joined by "-". Particles are tried in set iteration order, and the first match wins.
        if (this.language == NameType.GENERIC) {
            if (i.startsWith("d'")) {
                final String remainder = i.substring(2);
                final String combined = "d" + remainder;
                return "(" + transcribe(remainder) + ")-(" + transcribe(combined) + ")";
            }
            for (final String l : particlesByLanguage.get(language)) {
                if (i.startsWith(l + " ")) {
                    final String remainder = i.substring(l.length() + 1);
                    final String combined = l + remainder;
                    return "(" + transcribe(remainder) + ")-(" + transcribe(combined) + ")";
                }
            }
        }

        final List<String> words = Arrays.asList(Patterns.WHITESPACE.split(i));
        final List<String> filteredWords = new ArrayList<String>();

        // SEPHARDIC keeps only the part after each word's last apostrophe and drops particles.
        // ASHKENAZI drops particles. GENERIC keeps every word, since its particles were handled
        // above. Any other name type throws.
        switch (this.language) {
            case SEPHARDIC:
                words.forEach(w -> addLastWord(filteredWords, w));
                filteredWords.removeAll(particlesByLanguage.get(language));
                break;
            case ASHKENAZI:
                filteredWords.addAll(words);
                filteredWords.removeAll(particlesByLanguage.get(language));
                break;
            case GENERIC:
                filteredWords.addAll(words);
                break;
            default:
                throw new IllegalStateException("Unreachable case: " + this.language);
        }

        // With joinWords, the words are rejoined into one string for a single transcription.
        // Otherwise one word is transcribed below, while several are each transcribed recursively
        // and joined with "-". If filtering left no words, the normalized string is kept.
        if (this.joinWords) {
            i = join(filteredWords, " ");
        } else {
            if (filteredWords.size() == 1) {
                i = filteredWords.iterator().next();
            } else {
                if (!filteredWords.isEmpty()) {
                    final StringBuilder result = new StringBuilder();
                    filteredWords.forEach(w -> appendWord(result, w));
                    return result.substring(1);
                }
            }
        }

        // Main pass: characters with no matching rule add nothing to the candidates here.
        RuleMatches matches = RuleMatches.initial(phonetic);
        for (int a = 0; a < i.length();) {
            RuleApplier applier = new RuleApplier(rules, i, matches, a, this.maxResults).matchAt();
            a = applier.getPosition();
            matches = applier.getCurrent();
        }
        RuleMatches ph = matches;

        // Common final rules run first, then the language-specific ones on their output.
        ph = applyFinalRules(ph, finalRulesCommon);
        ph = applyFinalRules(ph, finalRulesSpecific);

        return ph.join();
    }

    public Lang getNameSplitter() {
        return this.nameSplitter;
    }

    public NameType getLanguage() {
        return this.language;
    }

    public MatchType getRuleType() {
        return this.ruleType;
    }

    public boolean isJoinWords() {
        return this.joinWords;
    }

    /**
     * Rewrites one candidate's text through the final rules, starting from a single empty phoneme
     * with that candidate's language set, and merges every result into ret.
     */
    public final void applyRule(final java.util.Map<String, java.util.List<Rule>> finalRules,
            final java.util.Map<Rule.Phoneme, Rule.Phoneme> ret,
            final Rule.Phoneme phoneticMatch) {
        RuleMatches matches = RuleMatches.initial(phoneticMatch.getPhonetic());
        CharSequence i = phoneticMatch.getText();
        for (int a = 0; a < i.length();) {
            RuleApplier applier = new RuleApplier(finalRules, i, matches, a, this.maxResults).matchAt();
            final boolean found = applier.isMatched();
            matches = applier.getCurrent();
            if (!found) {
                // no rule matched: carry the character over into every candidate
                matches.applyAll(i.subSequence(a, a + 1));
            }
            // The position is advanced only after the unmatched character at the old position has
            // been copied.
            a = applier.getPosition();
        }

        matches.getCandidates().forEach(pm -> addRule(ret, pm));
    }

    /**
     * Each word gets a leading dash; process cuts off the first one.
     */
    public final void appendWord(final StringBuilder result, final String w) {
        result.append("-");
        result.append(transcribe(w));
    }
}
