package ue;

// Stand-in for the coroutine library's scope type (obfuscated name): the dispatcher its work runs on.
public interface f0_2 {
    Object getContext();
}
