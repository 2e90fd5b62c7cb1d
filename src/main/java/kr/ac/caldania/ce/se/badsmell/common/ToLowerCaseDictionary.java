package kr.ac.caldania.ce.se.badsmell.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 전치사(PP)와 접속사(CC)를 Java Convention에 따라 소문자로 변환하기 위한 사전
 */
public class ToLowerCaseDictionary {

	private static final Set<String> PREPOSITIONS = new HashSet<String>(Arrays.asList(
			"about", "above", "across", "after", "against", "along", "among", "around", "as",
			"at", "before", "behind", "below", "beneath", "beside", "between", "beyond", "by",
			"down", "during", "except", "for", "from", "in", "inside", "into", "like", "near",
			"of", "off", "on", "onto", "out", "outside", "over", "past", "since", "through",
			"to", "toward", "towards", "under", "until", "up", "upon", "via", "with", "within",
			"without"));

	private static final Set<String> CONJUNCTIONS = new HashSet<String>(Arrays.asList(
			"and", "or", "but", "nor"));

	/**
	 * 전치사인 경우 소문자로, 그렇지 않으면 그대로 반환한다.
	 * @param word
	 * @return
	 */
	public static String toLowerCaseWhenPreposition(String word) {
		return toLowerCaseWhenIn(PREPOSITIONS, word);
	}

	/**
	 * 접속사인 경우 소문자로, 그렇지 않으면 그대로 반환한다.
	 * @param word
	 * @return
	 */
	public static String toLowerCaseWhenConjunction(String word) {
		return toLowerCaseWhenIn(CONJUNCTIONS, word);
	}

	private static String toLowerCaseWhenIn(Set<String> words, String word) {
		String lowerCased = word.toLowerCase();
		return words.contains(lowerCased) ? lowerCased : word;
	}
}
