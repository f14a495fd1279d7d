/*
 * Single-method test that decides whether a Candidate is accepted.
 */
package unnamed;

public interface CandidateFilter {
    boolean accepts(Candidate candidate);
}
