package unnamed;

/** An item a CandidateFilter accepts or refuses. */
public interface Candidate {
}
