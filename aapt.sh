#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AAR dependencies (their classes onto the class
# path, their res/ for aapt), links the app's and the libraries' resources with Debian's aapt into
# R.java for every package and target/resources.ap_, and writes the config from which Robolectric
# reads the manifest and that resource apk.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=()

# unpack AAR CLASSES_DIR [link]: classes.jar and libs/*.jar into CLASSES_DIR; with link, its res/
# and package go to aapt
unpack() {
    local d="$t/aar-x/$(basename "$1" .aar)" j
    mkdir -p "$d" && (cd "$d" && jar xf "$1")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
    done
    [ "${3:-}" = link ] || return 0
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt1 spellings of what aapt2 accepts; the meaning stays
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
            -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
    fi
}

for aar in "$t"/aar/*.aar; do
    unpack "$aar" "$t/classes" link
done
# AARs that only the tests need (androidx.test:monitor, which Robolectric brings)
for aar in "$t"/aar-test/*.aar; do
    [ -f "$t/aar/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.ixverix.diktool
EOF
