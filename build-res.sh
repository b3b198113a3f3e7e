#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has
# copied every AAR to target/aar-files/.  It
#   0. unzips each AAR to target/aar/<groupId>.<artifactId>/,
#   1. unzips all AAR classes.jar (+ libs/*.jar) into target/classes (on compile + test class paths),
#   2. fixes each AAR res/ for the old Debian tools (fix-aar-res.py), then runs aapt2 (default) or aapt v1
#      over app res + every AAR res -> R.java for the app and each library package (same ids), and
#      target/resources.ap_ (binary resources.arsc + compiled XML) for Robolectric,
#   3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
set -euo pipefail
BASE="$(cd "$(dirname "$0")" && pwd)"
T="${1:-$BASE/target}"
AAR="$T/aar"
# aapt -I: an "APK" made of android-all 13's AndroidManifest.xml + resources.arsc (API 33).
FRAMEWORK="${FRAMEWORK_RES:-$T/framework/framework-res-33.apk}"
FRAMEWORK_API="${FRAMEWORK_API:-33}"   # res folders with -vNN above this are dropped
if [[ -z "${FRAMEWORK_RES:-}" && ! -f "$FRAMEWORK" ]]; then
  (cd "$T/framework" && unzip -qo android-all-33.jar AndroidManifest.xml resources.arsc \
     && zip -q -0 "$FRAMEWORK" AndroidManifest.xml resources.arsc && rm -f AndroidManifest.xml resources.arsc)
fi
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/r"
TCFG="$T/generated-test-resources/robolectric/com/android/tools"
STAMP="$T/.aapt.stamp"

# --- 0. unzip each AAR into target/aar/<groupId>.<artifactId>/ ---
for f in "$T"/aar-files/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  if [[ ! -d "$d" || "$f" -nt "$d" ]]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true; fi
done

# --- skip if nothing changed (keeps `mvn test` re-runs fast) ---
if [[ -f "$STAMP" && -f "$T/classes/androidx/appcompat/app/AppCompatActivity.class" && -f "$T/resources.ap_" ]] && \
   [[ -z "$(find "$BASE/src/main/res" "$MANIFEST" "$AAR" "$0" -newer "$STAMP" -print -quit)" ]]; then
  exit 0
fi

# --- 1. AAR classes -> target/classes (the output dir is on both compile and test class paths;
#        a system-scope jar does NOT work: dependency resolution for the unpack step already fails
#        when the jar does not exist yet) ---
mkdir -p "$T/classes"
for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
  if [[ -f "$j" ]]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || unzip -qo "$j" -d "$T/classes"; fi
done

# --- 2. library res dirs, app-first priority order, and library packages ---
# Left-most -S wins in aapt v1: app, then material, then appcompat, then the rest.
order() { for d in "$AAR"/*/; do n=$(basename "$d"); case "$n" in
    com.google.android.material.*) echo "0 $d";; androidx.appcompat.appcompat) echo "1 $d";; *) echo "5 $d";; esac; done | sort | cut -d' ' -f2; }
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in $(order); do
  if [[ -d "$d/res" && -n "$(ls -A "$d/res")" ]]; then
    python3 "$BASE/fix-aar-res.py" "$d/res" "$d/res-fixed" "$FRAMEWORK_API"
    RES_ARGS+=(-S "$d/res-fixed")
  fi
  if [[ -s "$d/R.txt" && -f "$d/AndroidManifest.xml" ]]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ -n "$p" ]] && PKGS+=("$p")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

rm -rf "$GEN" && mkdir -p "$GEN"
ASSETS=()
[[ -d "$BASE/src/main/assets" ]] && ASSETS=(-A "$BASE/src/main/assets")
AAPT="${AAPT:-aapt2}"   # aapt2 (default) or aapt (v1; cannot pin attr ids, see build.md)
if [[ "$AAPT" == aapt2 ]]; then
  # aapt2: compile each res dir to a .zip of .flat files, link with later -R overriding earlier (app last)
  FLAT="$T/aapt2-flat"; rm -rf "$FLAT"; mkdir -p "$FLAT"
  LINK_R=(); i=0
  for ((k=${#RES_ARGS[@]}-1; k>0; k-=2)); do     # RES_ARGS is (-S dir)...; reverse it: libs first, app last
    i=$((i+1)); aapt2 compile --dir "${RES_ARGS[$k]}" -o "$FLAT/$i.zip"; LINK_R+=(-R "$FLAT/$i.zip")
  done
  aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$MANIFEST" \
    --java "$GEN" --extra-packages "$EXTRA" --auto-add-overlay "${LINK_R[@]}" "${ASSETS[@]}"
else
  aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -J "$GEN" --extra-packages "$EXTRA" \
    -F "$T/resources.ap_"
fi

# --- 3. Robolectric binary-resource config (keys read by DefaultManifestFactory in 4.18.1) ---
mkdir -p "$TCFG"
cat > "$TCFG/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=com.ralrazo.viewmonthcalendar.calendr
P
touch "$STAMP"
