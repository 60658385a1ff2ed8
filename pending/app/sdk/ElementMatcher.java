/*
 * Matches a list of candidate elements against the stored pattern elements by trying every
 * one-to-one pairing. fillPermutations builds every ordering of candidate indexes, and
 * matchElements tests them in lexicographic order. It keeps the first ordering where each
 * candidate has its pattern's kind and a path no longer than the pattern's.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ElementMatcher {
  /**
   * Patterns in the order they were added; pattern i is paired with the candidate at
   * permutation[i].
   */
  public final ArrayList<MatchElement> elements;

  public ElementMatcher() {
    this.elements = new ArrayList<>();
  }

  /**
   * Recursively fills tempArray from position index with values 0..size-1 not already used earlier
   * in the array. Each completed array is added as a clone, because tempArray keeps being
   * overwritten as the search backtracks. For size 3 it adds 6 arrays, starting 012, 021, 102.
   */
  public static void fillPermutations(ArrayList<int[]> result, int size, int[] tempArray, int index) {
    if(index >= ((int)tempArray.length)) {
      result.add(((int[])tempArray.clone()));
      return;
    }
    for(int value = 0; value < size; ++value) {
      boolean contains = false;
      for(int j = 0; true; ++j) {
        if(j >= index) {
          break;
        }
        if(value == tempArray[j]) {
          contains = true;
          break;
        }
      }
      if(!contains) {
        tempArray[index] = value;
        ElementMatcher.fillPermutations(result, size, tempArray, index + 1);
      }
    }
  }

  public final void addElement(MatchElement element) {
    this.elements.add(element);
  }

  /**
   * Empty input returns an empty list and a size mismatch returns null, both before the
   * size-factorial list of permutations is built; 8 elements already give 40320 arrays.
   */
  public final List matchElements(List elements) {
    if(elements.isEmpty()) {
      return new ArrayList();
    }
    if((((List)elements)).size() != this.elements.size()) {
      return null;
    }
    ArrayList<int[]> result = new ArrayList<>();
    ElementMatcher.fillPermutations(result, this.elements.size(), new int[this.elements.size()], 0);
    boolean stop = false;
    MatchElement[] matchedElements = new MatchElement[elements.size()];
    for(int[] permutation: result) {
      boolean isMatched = true;
      for(int i = 0; true; ++i) {
        if(i >= this.elements.size()) {
          break;
        }
        int index = permutation[i];
        if(index >= ((List)elements).size()) {
          continue;
        }
        MatchElement pattern = this.elements.get(i);
        MatchElement candidate = (MatchElement)(((List)elements)).get(index);
        pattern.getClass();
        isMatched &= candidate.path.length <= pattern.path.length && candidate.kind == pattern.kind;
        // The first mismatch rejects this permutation.
        if(!isMatched) {
          break;
        }
        // The result slot at the candidate's index receives the pattern paired with it. An
        // accepted permutation writes every slot, so values left by rejected permutations are
        // overwritten.
        matchedElements[index] = pattern;
      }
      if(isMatched) {
        stop = true;
        break;
      }
    }
    if(stop) {
      return Arrays.asList(matchedElements);
    }
    return null;
  }
}
