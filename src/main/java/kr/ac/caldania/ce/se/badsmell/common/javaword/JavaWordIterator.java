package kr.ac.caldania.ce.se.badsmell.common.javaword;

/**
 * Java Identifier를 Java Word 단위로 분리한다.
 * <pre>
 * - 소문자나 숫자 다음의 대문자에서 분리: getValue -> get, Value
 * - 대문자 연속은 소문자가 뒤따르는 마지막 대문자 앞에서 분리: getURLValue -> get, URL, Value
 * - 문자도 숫자도 아닌 문자의 연속은 한 단어: MAX_VALUE -> MAX, _, VALUE
 * - 숫자는 앞 단어에 붙는다: toString2 -> to, String2
 * </pre>
 */
public class JavaWordIterator {

	private String text = "";

	private int position = 0;

	/**
	 * 분리할 텍스트를 설정하고 처음부터 다시 시작한다.
	 * @param text
	 */
	public void setText(String text) {
		this.text = text;
		this.position = 0;
	}

	/**
	 * 다음 Java Word의 끝 offset을 반환한다. 텍스트의 끝에서는 텍스트의 길이를 반환한다.
	 * @return
	 */
	public int next() {
		int end = position;
		if (end < text.length()) {
			boolean symbol = !Character.isLetterOrDigit(text.charAt(end));
			for (end++; end < text.length(); end++) {
				char prev = text.charAt(end - 1);
				char c = text.charAt(end);
				if (symbol == Character.isLetterOrDigit(c))
					break;
				if (symbol || !Character.isUpperCase(c))
					continue;
				if (Character.isLowerCase(prev) || Character.isDigit(prev))
					break;
				if (Character.isUpperCase(prev) && end + 1 < text.length()
						&& Character.isLowerCase(text.charAt(end + 1)))
					break;
			}
		}
		position = end;
		return end;
	}
}
