#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (their classes for javac and Robolectric,
# their resources for aapt), then runs Debian's aapt v1 to make R and target/app.ap_.
# Usage: scripts/resources.sh <target dir>
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-aar-classes" "$gen" "$aars/unpacked"

unpack() { # aar file, classes dir
    local aar=$1 classes=$2 dir
    dir=$aars/unpacked/$(basename "$aar" .aar)
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt v1 can't read three forms that newer AARs use.
            find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
                's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g' {} +
            find "$dir/res" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
        touch "$dir/.done"
    fi
    if [ ! -f "$classes/.aar-$(basename "$dir")" ]; then
        if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes"; fi
        for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi; done
        touch "$classes/.aar-$(basename "$dir")"
    fi
}

res_args=()
packages=()
for aar in "$aars"/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$aars/unpacked/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$aars"/test/*.aar; do
    [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-aar-classes"
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${assets[@]}" \
    -S "$root/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
echo "$extra" | tr ':' ',' > "$target/r-packages.txt"
