package ads;

// Marks the screen that shows the AdManager's ads (MainActivity).
public interface AdCallback {
}
